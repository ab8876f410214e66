/*
 * Closes the current destination by popping the navigation back stack once.
 */
package daldavel.document

internal class CloseDialogAction(private val host: androidx.navigation.NavController) : () -> Unit {
    override fun invoke() {
        host.popBackStack()
    }
}
