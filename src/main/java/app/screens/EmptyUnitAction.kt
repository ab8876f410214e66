/*
 * Parameterless no-op callback; invoking it does nothing and returns Unit.
 */
package app.screens

object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
