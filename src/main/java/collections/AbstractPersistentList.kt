/*
 * Gives persistent lists default operations built on indexOf, removeAt, removeWhere, builder and
 * listIterator(Int), which subclasses supply.
 */
package collections

import app.persistent.ImmutableList
import app.persistent.PersistentList
import kotlin.collections.AbstractList

internal abstract class AbstractPersistentList<E> : AbstractList<E>(), PersistentList<E> {
    /**
     * Adds every element to a builder, then builds one new list from it.
     */
    override fun addAll(elements: Collection<E>): PersistentList<E> {
        return builder().apply() {
            addAll(elements)
        }.build()
    }

    override fun contains(element: E) = indexOf(element) != -1

    override fun containsAll(elements: Collection<E>) =
        if (elements.isEmpty()) true else elements.all { this.contains(it) }

    override fun iterator(): Iterator<E> = listIterator()

    override fun listIterator() = listIterator(0)

    /**
     * Only the first match is removed; when there is no match, the same instance is returned.
     */
    override fun remove(element: E): PersistentList<E> {
        val index = indexOf(element)
        return if(index != -1) removeAt(index) else this
    }

    override fun removeAll(elements: Collection<E>) = removeWhere { it in elements }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return ImmutableList.ImmutableSubList(this, fromIndex, toIndex)
    }
}
