/*
 * Callable singleton that does nothing when invoked.
 */
package zaldelin

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
