/*
 * Callable singleton that does nothing when invoked.
 */
package zaldelin

internal object NoOpLambda : () -> Unit {
    override fun invoke() {}
}
