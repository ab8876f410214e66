package app.coroutines.internal

import app.events.Result

/**
 * Helpers on a use case's [Result] that the view models call.
 */
object PagerStyler {

    /** The result itself, so that a caller can test whether it is still [Result.Loading]. */
    fun <T> unwrap(result: Result<T>): Result<T> = result
}
