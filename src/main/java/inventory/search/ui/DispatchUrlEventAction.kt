/*
 * Callback that navigates to the store inventory add/update destination, passing the received URL
 * as that destination's argument.
 */
package inventory.search.ui

import androidx.navigation.NavController
import app.inventory.search.ToStoreInventoryAddUpdateFragment as ToStoreInventoryAddUpdateArgs
import app.navigation.navigateSafe

class DispatchUrlEventAction(private val navigator: NavController) : (String) -> Unit {
    override fun invoke(url: String) {
        navigator.navigateSafe(ToStoreInventoryAddUpdateArgs(url))
    }
}
