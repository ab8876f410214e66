package app.events

/**
 * Carries any failure of the work, a timeout included.
 */
data class InvokeError(val throwable: Throwable) : InvokeState<Nothing>()
