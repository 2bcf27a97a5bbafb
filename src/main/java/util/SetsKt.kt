/*
 * Builds sets that keep insertion order. Both builders size their LinkedHashSet with
 * PayResultUtils.mapCapacity so it holds all elements without resizing.
 */
package util

import java.util.Collections
import java.util.LinkedHashSet

/**
 * Elements of set come first, then new ones from set2; an element in both appears once.
 */
fun <T> plus(set: Set<T>, set2: Set<T>): LinkedHashSet<T> {
    val capacity = PayResultUtils.mapCapacity(set.size + set2.size)
    val result = LinkedHashSet<T>(capacity)
    result.addAll(set)
    result.addAll(set2)
    return result
}

fun <T> setOf(vararg values: T): Set<T> {
    val empty = emptySet<T>()
    return if (values.size <= 0) {
        empty
    } else {
        // One value gives an immutable singleton; duplicates among several values collapse to
        // their first position.
        when (values.size) {
            0 -> empty
            1 -> Collections.singleton(values[0])
            else -> {
                val capacity = PayResultUtils.mapCapacity(values.size)
                val linkedSet = LinkedHashSet<T>(capacity)
                for (element in values) {
                    linkedSet.add(element)
                }
                linkedSet
            }
        }
    }
}
