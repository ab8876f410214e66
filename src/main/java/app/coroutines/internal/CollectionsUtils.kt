/*
 * Keeps a growable array of references that get and set index directly. get returns null for any
 * index past the current end. set writes in place when the index fits; otherwise it copies into a
 * larger AtomicReferenceArray and publishes that through the volatile field.
 */
package app.coroutines.internal

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.math.max

internal class CollectionsUtils<T>(initialSize: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T>(initialSize)

    fun size(): Int = array.length()

    operator fun get(i: Int): T? {
        // Reads the volatile field once, so the length check and the read use the same array even
        // if set swaps in a bigger one.
        val array = array
        return if (i < array.length()) array[i] else null
    }

    operator fun set(i: Int, value: T) {
        val array = array
        val size = array.length()
        if (i < size) {
            array[i] = value
        } else {
            // Grows to at least double the old size. For example, size 4 and i 9 gives max(10, 8)
            // = 10; from size 0, the new size is just i + 1.
            val newSize = max(i + 1, size * 2)
            val newArray = AtomicReferenceArray<T>(newSize)
            for (index in 0 until size) {
                newArray[index] = array[index]
            }
            newArray[i] = value
            this.array = newArray
        }
    }
}
