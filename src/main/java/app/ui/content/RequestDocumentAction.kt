/*
 * Guards the add-document action using the current view state. Guests get the guest login
 * deeplink. Approved non-guests go through navigateSafe to
 * ToStoreInventoryAddUpdateDirections(null), and everyone else gets the verification sheet.
 */
package app.ui.content

import app.navigation.navigateSafe
import inventory.bulkupload.ToStoreInventoryAddUpdateDirections
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator
import androidx.compose.runtime.State
import app.callbacks2.UriLauncher

internal class RequestDocumentAction(
    private val navigator: DeeplinkNavigator,
    private val controller: NavController,
    private val viewState: State<StoreInventoryBulkUploadViewState>
) : () -> Unit {
    override fun invoke() {
        when {
            currentViewState(viewState).isGuest ->
                UriLauncher.launch("https://deeplink.example/guestAgentLogin", "parse(this)", navigator, null, 2, null)
            // The guest check comes first; for example, isGuest false with isApproved false lands
            // here.
            !currentViewState(viewState).isApproved ->
                UriLauncher.launch("https://deeplink.example/getVerifiedSheet", "parse(this)", navigator, null, 2, null)
            else -> controller.navigateSafe(ToStoreInventoryAddUpdateDirections(null))
        }
    }
}
