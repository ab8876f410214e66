/*
 * Provides a callback that does nothing, used as a default action.
 */
package app.activeorders

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
