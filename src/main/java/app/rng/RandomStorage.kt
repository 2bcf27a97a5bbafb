package app.rng

/** A java.util.Random for each thread. */
class RandomStorage(val kind: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = java.util.Random()
}
