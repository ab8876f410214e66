/*
 * Implements an immutable set that keeps insertion order on top of a persistent hash map. Each
 * element maps to Links holding its previous and next elements, which forms a doubly linked chain.
 * first and last are the chain's ends, and both are EndOfChain when the set is empty. add and
 * remove return new sets and leave the receiver unchanged. Iteration starts at first and follows
 * next links.
 */
package util.persistent

import util.persistent.hashmap.PersistentHashMap
import util.persistent.internal.EndOfChain

internal class PersistentOrderedSet<E> internal constructor(
        @JvmField val first: Any?,
        @JvmField val last: Any?,
        @JvmField val map: PersistentHashMap<E, Links>
) : AbstractSet<E>(), app.persistent.PersistentSet<E> {
    override val size: Int
        get() = map.size

    override fun add(element: E): app.persistent.PersistentSet<E> {
        // Adding a duplicate returns the same instance, so the element keeps its original
        // position.
        if (map.containsKey(element))
            return this
        if (isEmpty())
            return PersistentOrderedSet(element, element, map.put(element, Links()))
        @Suppress("UNCHECKED_CAST")
        val last = last as E
        val lastLinks = map[last]!!
        // Appends to the tail. For [a, b] plus c, b is rewritten as Links(a, c), c gets Links(b),
        // and c becomes last.
        return PersistentOrderedSet(first, element, map.put(last, Links(lastLinks.previous, element)).put(element, Links(last)))
    }

    override operator fun contains(element: E) = map.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentSetIterator(first, map)

    @Suppress("UNCHECKED_CAST")
    override fun remove(element: E): app.persistent.PersistentSet<E> {
        // Removing an absent element returns this set unchanged.
        val links = map[element] ?: return this
        var map = map
        // Drop the element's entry from the hash trie
        val newNode = map.node.remove(element.hashCode(), element, 0)
        // An identical node means nothing was removed. A null node means the trie emptied, so the
        // shared EMPTY map is used.
        if (map.node !== newNode) {
            map = if (newNode == null)
                PersistentHashMap.EMPTY as PersistentHashMap<E, Links>
            else
                PersistentHashMap(newNode, map.size - 1)
        }
        // Link the neighbours of the removed element to each other
        if (links.previous !== EndOfChain) {
            val prev = map[links.previous as E]!!
            map = map.put(links.previous as E, Links(prev.previous, links.next))
        }
        if (links.next !== EndOfChain) {
            val next = map[links.next as E]!!
            map = map.put(links.next as E, Links(links.previous, next.next))
        }
        // Removing the head makes its next the new first, and removing the tail makes its previous
        // the new last. Removing the only element sets both to EndOfChain.
        val first = if (links.previous !== EndOfChain) first else links.next
        val last = if (links.next !== EndOfChain) last else links.previous
        return PersistentOrderedSet(first, last, map)
    }

    companion object {
        /**
         * One EMPTY instance typed with Nothing serves sets of every element type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val EMPTY = PersistentOrderedSet<Nothing>(
                EndOfChain,
                EndOfChain,
                PersistentHashMap.EMPTY as PersistentHashMap<Nothing, Links>
        )
    }
}
