/*
 * Packs two counters for a segment into one atomically updated int: cleaned slots in the low 16
 * bits and pointer references above them. The segment counts as removed once all maxSlots slots
 * are cleaned, no pointers remain and it is not the tail.
 */
package app.coroutines.internal

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal abstract class ListSegment<S : ListSegment<S>>(
    val segmentId: Long,
    prev: S?,
    pointers: Int
) : PushSettings<S>(prev) {

    // The low 16 bits count cleaned slots, the bits above them count pointers.
    @Volatile
    private var cleanedAndPointers = pointers shl 16

    /**
     * The value equals maxSlots only when the pointer bits are zero and every slot is cleaned.
     */
    override val isRemoved get() = cleanedAndPointers == maxSlots && !isTail

    abstract val maxSlots: Int

    /**
     * Subtracting 65536 drops one pointer. With maxSlots 4, the value 65540 (one pointer, four
     * cleaned) becomes 4, so this returns true unless the segment is the tail.
     */
    fun release(): Boolean =
        cleanedAndPointersUpdater.addAndGet(this, -65536) == maxSlots && !isTail

    fun tryIncPointers(): Boolean {
        while (true) {
            val cleaned = cleanedAndPointers
            // A removed segment takes no new pointers. The loop repeats only when the
            // compare-and-set loses a race with another update.
            if (cleaned == maxSlots && !isTail) return false
            if (cleanedAndPointersUpdater.compareAndSet(this, cleaned, cleaned + 65536)) return true
        }
    }

    companion object {
        val cleanedAndPointersUpdater: AtomicIntegerFieldUpdater<ListSegment<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ListSegment::class.java, "cleanedAndPointers")
    }
}
