package app.events

/**
 * Holds what the work returned.
 */
data class InvokeSuccess<T>(val data: T) : InvokeState<T>()
