/*
 * Base result type, plus a collect taking a plain non-suspending callback.
 */
package app.invoke.result

import kotlinx.coroutines.flow.Flow

sealed class InvokeResult<out T>

suspend fun <T> Flow<InvokeResult<T>>.collect(
    action: (result: InvokeResult<T>) -> Unit,
) = collect {
    action(it)
}
