package app.persistent

/**
 * An [ImmutableSet] whose modifying operations return a [PersistentSet].
 */
interface PersistentSet<E> : ImmutableSet<E> {
    /**
     * add and remove return the resulting set, so keep the returned value.
     */
    fun add(element: E): PersistentSet<E>

    fun remove(element: E): PersistentSet<E>
}
