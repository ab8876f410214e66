/*
 * A shared no-op function object for any () -> Unit parameter.
 */
package app.ui.widgets

object EmptyUnitAction: () -> Unit {

    override fun invoke() {
    }
}
