package app.ui.content

import app.deeplink.DeeplinkNavigator
import androidx.compose.runtime.State as j2_2
import androidx.compose.runtime.MutableState as x0_2
import app.callbacks2.UriLauncher

internal class OpenBotLinkAction(
    private val navigator: DeeplinkNavigator,
    private val onLinkClick: (String?) -> Unit,
    private val viewState: j2_2<StoreInventoryBulkUploadViewState>,
    private val dialogVisible: x0_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Same gating order as UploadClickAction. The bot URL passed on may be empty, which is its
        // default in the view state.
        when {
            currentViewState(viewState).isGuest ->
                UriLauncher.launch("https://deeplink.example/guestAgentLogin", "parse(this)", navigator, null, 2, null)
            !currentViewState(viewState).isApproved ->
                UriLauncher.launch("https://deeplink.example/getVerifiedSheet", "parse(this)", navigator, null, 2, null)
            currentViewState(viewState).showWebsiteDialog -> setWebsiteDialogVisible(dialogVisible, true)
            else -> onLinkClick(currentViewState(viewState).whatsAppBotUrl)
        }
    }
}
