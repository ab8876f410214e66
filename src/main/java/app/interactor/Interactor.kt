/*
 * Base class for work done by a suspend execute call, offered two ways. executeSync returns the
 * outcome as a state, while invoke wraps it in a flow of states under a time limit. Both paths log
 * failures through CrashLogger, tagged with the subclass name.
 */
package app.interactor

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import logging.CrashLogger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class Interactor<P> {
    abstract suspend fun execute(params: P)

    suspend fun executeSync(params: P): InvokeState<*> {
        return try {
            execute(params)
            InvokeSuccess(Unit)
        } catch (e: Exception) {
            CrashLogger.logTree.tag(javaClass.name)
            CrashLogger.logTree.logError(e)
            InvokeError(e)
        }
    }

    /**
     * Emits InvokeIdle, then InvokeSuccess once execute returns.
     */
    operator fun invoke(params: P, timeout: Long = TIMEOUT_MILLIS): Flow<InvokeState<Unit>> = flow {
        try {
            withTimeout(timeout) {
                emit(InvokeIdle)
                execute(params)
                emit(InvokeSuccess(Unit))
            }
        } catch (t: TimeoutCancellationException) {
            // A timeout becomes InvokeError here, before it reaches catch, so timeouts are emitted
            // without being logged.
            emit(InvokeError(t))
        }
    }.catch { e ->
        CrashLogger.logTree.tag(javaClass.name)
        CrashLogger.logTree.logError(e)
        emit(InvokeError(e))
    }

    companion object {
        /**
         * Five minutes, which is 300000 ms.
         */
        val TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }
}
