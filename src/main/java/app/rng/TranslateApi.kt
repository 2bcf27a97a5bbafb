package app.rng

/** A kotlin Random over a java.util.Random that a subclass provides. */
abstract class TranslateApi : kotlin.random.Random() {
    abstract val random: java.util.Random

    override fun nextBits(bitCount: Int): Int = (random.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
}
