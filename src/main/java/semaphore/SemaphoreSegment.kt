/*
 * One segment in a chain of semaphore cells: it passes its id, previous segment and pointer count
 * to w_2 and holds segmentSize atomic cells.
 */
package semaphore

import app.coroutines.internal.w_2
import java.util.concurrent.atomic.AtomicReferenceArray

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) :
    w_2<SemaphoreSegment>(id, prev, pointers) {
    val cells: AtomicReferenceArray<Any?> = AtomicReferenceArray(SemaphoreConfig.segmentSize)

    override fun h(): Int = SemaphoreConfig.segmentSize

    override fun toString(): String = "SemaphoreSegment[id=$c, hashCode=${hashCode()}]"
}
