package app.persistent

/** A [Set] that does not permit mutating operations. */
interface ImmutableSet<E> : Set<E>
