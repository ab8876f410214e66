/*
 * Marks a result as still in progress, with no data attached.
 */
package app.invoke.result

object InvokeLoading : InvokeResult<Nothing>()
