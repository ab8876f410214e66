/*
 * Another parameterless no-op callback, behaving exactly like EmptyUnitAction.
 */
package app.screens

object EmptyUnitActionAlt : () -> Unit {
    override fun invoke() = Unit
}
