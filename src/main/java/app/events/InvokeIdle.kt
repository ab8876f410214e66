package app.events

/**
 * Emitted once, before the work starts: the work is in progress.
 */
object InvokeIdle : InvokeState<Nothing>()

/** The same state, under the names that other callers give it. */
typealias InvokeLoading = InvokeIdle
typealias InvokeStarted = InvokeIdle
