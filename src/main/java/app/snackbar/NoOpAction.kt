/*
 * Shared do-nothing callback, used as SnackBarMessage's default action.
 */
package app.snackbar

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
