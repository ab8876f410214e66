/*
 * A shared no-argument function object whose invoke body is empty.
 */
package app.ui3

internal object NoOpAction3 : () -> Unit {
    override fun invoke() {
    }

}
