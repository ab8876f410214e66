package app.invoke.result

import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

/**
 * An operation should suspend and be cancellable. call [invoke] and return a [Flow]. the [Flow]
 * emits loading, then the result of [execute], or an error if it fails or times out
 */
abstract class InvokeUseCase<in P, R> {
    companion object {
        /**
         * 5 minutes, so 300000 ms.
         */
        val timeoutMillis = TimeUnit.MINUTES.toMillis(5)
    }

    operator fun invoke(input: P): Flow<InvokeResult<R>> = flow {
        withTimeout(timeoutMillis) {
            // Emit suspends until the collector handles each value, so collector time counts
            // toward the timeout.
            emit(InvokeLoading)
            emit(InvokeSuccess(data = execute(input)))
        }
    }.catch { ex ->
        Log.e(javaClass.name, ex.stackTraceToString())
        // Turns the exception into a final InvokeError instead of rethrowing.
        emit(InvokeError(ex))
    }

    abstract suspend fun execute(input: P): R
}
