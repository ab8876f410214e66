/*
 * Runs a suspending action with no return value as a flow that emits loading, then success with
 * Unit, or an error on timeout or failure.
 */
package app.invoke.result

import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

/** An operation should suspend and be cancellable, also without any return value */
abstract class TimedUseCase<in P> {

    companion object {
        val timeoutMillis = TimeUnit.MINUTES.toMillis(5)
    }

    /**
     * The timeout defaults to five minutes, and callers can pass a different limit for each call.
     */
    operator fun invoke(
        input: P,
        timeoutMillis: Long = Companion.timeoutMillis,
    ): Flow<InvokeResult<Unit>> = flow {
        try {
            withTimeout(timeoutMillis) {
                emit(InvokeLoading)
                execute(input)
                emit(InvokeSuccess(Unit))
            }
        } catch (ex: TimeoutCancellationException) {
            // A timeout becomes an error result here without logging, so the catch operator below
            // never sees it.
            emit(InvokeError(throwable = ex))
        }
    }.catch { ex ->
        Log.e(javaClass.name, ex.stackTraceToString())
        emit(InvokeError(throwable = ex))
    }

    abstract suspend fun execute(input: P)
}
