/*
 * Runs a suspend execute call that returns a value and reports it as a flow of states, first idle
 * and then success carrying the result, all within five minutes.
 */
package app.interactor

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import logging.CrashLogger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class InvokeResultInteractor<P, R>  {
    abstract suspend fun execute(params: P): R

    operator fun invoke(params: P ): Flow<InvokeState<R>> = flow {
        withTimeout(TIMEOUT_MILLIS) {
            emit(InvokeIdle)
            val result = execute(params)
            emit(InvokeSuccess(result))
        }
    }.catch { e ->
        CrashLogger.logTree.tag(javaClass.name)
        // This class has no separate timeout handler, so any failure, the timeout included, is
        // logged and then emitted as InvokeError.
        CrashLogger.logTree.logError(e)
        emit(InvokeError(e))
    }

    companion object {
        /**
         * Five minutes, 300000 ms, covering the whole execute call.
         */
        val TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }
}
