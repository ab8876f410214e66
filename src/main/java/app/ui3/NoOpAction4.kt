/*
 * A shared no-argument callback whose invocation has no effect and returns Unit.
 */
package app.ui3

internal object NoOpAction4 : () -> Unit {
    override fun invoke() {
    }

}
