/*
 * A shared no-op () -> Unit for places that require a callback.
 */
package app.ui

object EmptyCallback : () -> Unit {
    override fun invoke() {  }
}
