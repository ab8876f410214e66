/*
 * Opens ToZoomViewFragment for one string by wrapping it in a one-element array, with 0 as the
 * second argument.
 */
package inventory.form

import app.navigation.NavGraphDirections
import androidx.navigation.NavController
import app.navigation.navigateSafe

class InventoryStringSelectLambda(private val eventSink: NavController) : (String) -> Unit {
    override fun invoke(it: String) =
        eventSink.navigateSafe(NavGraphDirections.ToZoomViewFragment(arrayOf(it), 0))
}
