package app.di2

import app.events.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Base for use cases that return a stream of results; upstream errors are emitted as [Result.Error].
 * */
abstract class FlowUseCase<in Parameters, out Return>(private val dispatcher: CoroutineDispatcher) {

    protected abstract fun execute(parameters: Parameters): Flow<Result<Return>>

    operator fun invoke(parameters: Parameters): Flow<Result<Return>> {
        // The catch sits before flowOn, so it handles only errors from execute's flow. Errors
        // thrown by the collector still propagate.
        return execute(parameters)
            .catch { emit(Result.Error(Exception(it))) }
            .flowOn(dispatcher)
    }
}
