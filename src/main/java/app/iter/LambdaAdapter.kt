/*
 * Turns one stored target into a one-argument function whose behavior depends on kind: 0 calls a
 * no-argument function, 1 passes an IndexedValue's index and value to a two-argument predicate, 2
 * cuts an IntRange from a string, and any other kind renders the argument as text.
 */
package app.iter

import kotlin.jvm.internal.Lambda

class LambdaAdapter(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(block: ()->Any?) : this(block, 0)

    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> (target as () -> Any?)()
            1 -> { val indexed = argument as IndexedValue<*>
                (target as (Any?, Any?) -> Boolean)(indexed.index, indexed.value)
            }

            2 -> {
                // The range is inclusive, so 2..4 on "abcdef" gives "cde".
                val range = argument as IntRange
                (target as String).substring(range.first, range.last + 1)
            }

            else -> if (argument === target) "(this Collection)" else argument.toString()
        }
    }
}
