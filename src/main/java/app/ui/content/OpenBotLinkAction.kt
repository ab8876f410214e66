/*
 * Handles the bot link action by checking the current view state in order. Guests get the guest
 * login deeplink and unapproved users get the verification sheet. A pending website dialog is
 * shown next, and only after that is whatsAppBotUrl passed to onLinkClick.
 */
package app.ui.content

import app.deeplink.DeeplinkNavigator
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.callbacks2.UriLauncher

internal class OpenBotLinkAction(
    private val navigator: DeeplinkNavigator,
    private val onLinkClick: (String?) -> Unit,
    private val viewState: State<StoreInventoryBulkUploadViewState>,
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        when {
            currentViewState(viewState).isGuest ->
                UriLauncher.launch("https://deeplink.example/guestAgentLogin", "parse(this)", navigator, null, 2, null)
            // Reached only by non-guests, so a guest who is also unapproved still gets the login
            // link.
            !currentViewState(viewState).isApproved ->
                UriLauncher.launch("https://deeplink.example/getVerifiedSheet", "parse(this)", navigator, null, 2, null)
            currentViewState(viewState).showWebsiteDialog -> setWebsiteDialogVisible(dialogVisible, true)
            else -> onLinkClick(currentViewState(viewState).whatsAppBotUrl)
        }
    }
}
