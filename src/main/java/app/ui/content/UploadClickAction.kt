/*
 * Handles the upload click with ordered checks: guest login first, then the verification sheet,
 * then the website dialog. Past those checks, it reads the view model's selectedFile pair. It then
 * either starts fetchGeneralFileUploadUrls on the view model's IO dispatcher or shows the general
 * server error message.
 */
package app.ui.content

import androidx.lifecycle.viewModelScope
import inventory.bulkupload.fetchGeneralFileUploadUrls
import inventory.bulkupload.showMessage
import kotlinx.coroutines.launch
import inventory.bulkupload.StoreInventoryBulkUploadViewModel
import com.alveza.mhcpanel.feature_inventory.R
import app.deeplink.DeeplinkNavigator
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.callbacks2.UriLauncher

internal class UploadClickAction(
    private val navigator: DeeplinkNavigator,
    private val viewModel: StoreInventoryBulkUploadViewModel,
    private val viewState: State<StoreInventoryBulkUploadViewState>,
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        when {
            currentViewState(viewState).isGuest ->
                UriLauncher.launch("https://deeplink.example/guestAgentLogin", "parse(this)", navigator, null, 2, null)
            !currentViewState(viewState).isApproved ->
                UriLauncher.launch("https://deeplink.example/getVerifiedSheet", "parse(this)", navigator, null, 2, null)
            currentViewState(viewState).showWebsiteDialog -> setWebsiteDialogVisible(dialogVisible, true)
            else -> {
                viewModel.selectedFile.value.let {
                    // Both parts must be non-blank; for example, (null, "x") or ("a", " ") takes
                    // the error branch.
                    if (!it.first.isNullOrBlank() && !it.second.isBlank()) {
                        // orEmpty only satisfies the nullable type of first, which is already
                        // checked non-blank; the fetch runs on viewModel.dispatchers.io.
                        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.fetchGeneralFileUploadUrls(Pair(it.first.orEmpty(), it.second)) }
                    } else {
                        val general_server_error_occur = R.string.general_server_error_occur
                        // Launched without a dispatcher, so it runs on viewModelScope's default
                        // one.
                        viewModel.viewModelScope.launch { viewModel.showMessage(general_server_error_occur) }
                    }
                }
            }
        }
    }
}
