/*
 * Wraps the throwable that made an operation fail as a result.
 */
package app.invoke.result

data class InvokeError(val throwable: Throwable) : InvokeResult<Nothing>()
