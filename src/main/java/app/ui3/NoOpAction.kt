/*
 * A shared no-argument function object whose invocation does nothing at all.
 */
package app.ui3

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }

}
