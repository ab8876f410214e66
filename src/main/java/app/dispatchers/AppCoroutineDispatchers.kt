package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds one dispatcher per kind of work so they travel as a single value.
 */
data class AppCoroutineDispatchers(
    val io: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val main: CoroutineDispatcher
) {
    /** The same dispatchers, under the names that most callers read. */
    val ioDispatcher get() = io
    val computationDispatcher get() = computation
    val mainDispatcher get() = main
}
