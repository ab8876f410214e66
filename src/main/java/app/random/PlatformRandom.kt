/*
 * Backs Kotlin's platform Random with ThreadLocalRandom, through the internal base class that the
 * suppressions make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

class PlatformRandom : AbstractPlatformRandom() {
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override val impl: java.util.Random
        get() {
            // The generator is fetched on each access, so each thread gets its own generator.
            val random = ThreadLocalRandom.current()
            return random
        }
}
