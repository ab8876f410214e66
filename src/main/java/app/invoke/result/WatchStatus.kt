package app.invoke.result

import kotlinx.coroutines.flow.Flow

/**
 * Calls action on each result, in order, with the result as receiver; a watcher object of type
 * (InvokeResult<T>) -> Unit fits as well.
 */
suspend fun <T> Flow<InvokeResult<T>>.watchStatus(action: InvokeResult<T>.() -> Unit) =
    collect { it.action() }

/**
 * Runs the use case with its default timeout.
 */
operator fun <P> TimedUseCase<P>.invoke(input: P): Flow<InvokeResult<Unit>> =
    invoke(input, TimedUseCase.timeoutMillis)
