/*
 * Wraps a callback with no result as an action that always returns true.
 */
package app.state

internal class InvokeThenTrueAction(private val action: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
