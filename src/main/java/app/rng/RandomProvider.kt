/*
 * Exposes as random the object held in a RandomStorage built with 0.
 */
package app.rng

import java.util.Random

class RandomProvider : TranslateApi() {

    val randomStore: RandomStorage = RandomStorage(0)
    override val random: Random
        get() = randomStore.get() as Random

}
