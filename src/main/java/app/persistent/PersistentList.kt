package app.persistent

/**
 * An [ImmutableList] whose modifying operations return a [PersistentList].
 */
interface PersistentList<E> : ImmutableList<E> {
    /**
     * Every change comes back as a returned PersistentList, so callers must keep the result.
     */
    fun removeAt(index: Int): PersistentList<E>

    fun add(index: Int, element: E): PersistentList<E>

    fun add(element: E): PersistentList<E>

    fun addAll(elements: Collection<E>): PersistentList<E>

    /**
     * Elements matching predicate are left out of the returned list.
     */
    fun removeWhere(predicate: (E) -> Boolean): PersistentList<E>

    /**
     * Returns a mutable builder for this list.
     */
    fun builder(): PersistentListBuilder<E>

    fun remove(element: E): PersistentList<E>

    fun removeAll(elements: Collection<E>): PersistentList<E>

    /**
     * Replacement at index is visible only through the returned list.
     */
    fun set(index: Int, element: E): PersistentList<E>

    /**
     * A Builder for [PersistentList]
     */
    interface PersistentListBuilder<E> : MutableList<E> {
        /**
         * Builds a [PersistentList] from the builder's current contents.
         */
        fun build(): PersistentList<E>
    }
}
