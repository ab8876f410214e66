/*
 * Walks the chain of a PersistentOrderedSet from a given start element. Each element's Links are
 * looked up in the map, and the walk moves to their next element. The count of returned elements,
 * compared with map.size, decides when iteration ends.
 */
package util.persistent

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentSetIterator<E> internal constructor(
        @JvmField var nextElement: Any?,
        @JvmField val map: Map<E, Links>
) : Iterator<E> {
    @JvmField
    var count = 0

    /**
     * The walk ends by count, not by reaching EndOfChain.
     */
    override fun hasNext() = count < map.size

    override fun next(): E {
        if (!hasNext())
            throw NoSuchElementException()
        @Suppress("UNCHECKED_CAST")
        val element = nextElement as E
        ++count
        // Follow the link to the element added after this one
        val links = map[element] ?:
                throw ConcurrentModificationException(
                        "Hash code of an element ($element) has changed after it was added to the persistent set."
                )
        nextElement = links.next
        return element
    }
}
