/*
 * Shared constants for a segmented semaphore: a spin-cycle limit and a segment size, each from
 * f_2.D with a property name and 100 or 16, plus four named marker objects.
 */
package semaphore

import app.util.f_2
import app.coroutines.internal.y_2

object SemaphoreConfig {
    @JvmField
    val maxSpinCycles: Int = f_2.D("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12, null)

    @JvmField
    val permitMarker: y_2 = y_2("PERMIT")

    @JvmField
    val takenMarker: y_2 = y_2("TAKEN")

    @JvmField
    val brokenMarker: y_2 = y_2("BROKEN")

    @JvmField
    val cancelledMarker: y_2 = y_2("CANCELLED")

    @JvmField
    val segmentSize: Int = f_2.D("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12, null)
}
