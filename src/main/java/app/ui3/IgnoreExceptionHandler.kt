/*
 * A function object that accepts any Exception and silently discards it.
 */
package app.ui3

object IgnoreExceptionHandler : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
    }
}
