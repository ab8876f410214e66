package app.events

import kotlinx.coroutines.flow.Flow

/**
 * The state of one run of an interactor: [InvokeIdle] when it starts, then [InvokeSuccess] or
 * [InvokeError]. Covariant, so the Nothing-typed states fit any InvokeState<T>.
 */
sealed class InvokeState<out T>

/**
 * Calls action on each state, in order, with the state as receiver.
 */
suspend fun <T> Flow<InvokeState<T>>.watchStatus(action: suspend InvokeState<T>.() -> Unit) =
    collect { it.action() }

/**
 * Runs the flow to its end, reading none of its values.
 */
suspend fun <T> Flow<T>.collect() = collect {}

/**
 * Runs the status stream to its end, reading none of its states.
 */
suspend fun <T> Flow<InvokeState<T>>.collectStatus() = collect {}

/**
 * Runs the flow to its end, handing each value to listener.
 */
suspend fun <T> collectWith(flow: Flow<T>, listener: (T) -> Unit) = flow.collect { listener(it) }
