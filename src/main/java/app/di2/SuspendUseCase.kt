package app.di2

import app.events.Result
import logging.CrashLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Base for use cases that run a single suspending operation and wrap its outcome in a [Result].
 * */
abstract class SuspendUseCase<in Parameters, out Return>(private val dispatcher: CoroutineDispatcher) {

    protected abstract suspend fun execute(parameters: Parameters): Return

    suspend operator fun invoke(parameters: Parameters): Result<Return> {

        return try {
            withContext(dispatcher) { Result.Success(execute(parameters)) }
        } catch (e: Exception) {
            CrashLogger.logError(e)
            Result.Error(e)
        }
    }
}
