package app.events

/**
 * A value posted once through LiveData; [done] is set by the observer that handled it, so that a
 * new observer does not handle it again.
 */
class ValueHolder<out T>(val value: T) {
    var done = false
}

/** The same holder, under the name that other callers give it. */
typealias Event<T> = ValueHolder<T>
