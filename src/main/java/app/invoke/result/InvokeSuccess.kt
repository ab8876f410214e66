/*
 * Wraps the data an operation returned when it finished successfully.
 */
package app.invoke.result

data class InvokeSuccess<T>(val data: T) : InvokeResult<T>()
