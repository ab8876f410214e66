/*
 * Renders the website edit screen through ComposeContainer and binds each screen event to the view
 * model, the fragment's navigator or the compose view. Saving and retry both refetch service
 * charges. Choosing a charge either opens the wallet recharge page or starts the purchase,
 * depending on the wallet balance.
 */
package app.website.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import links.launchUri
import app.provider2.EditStoreWebsiteViewModel
import app.provider2.PurchaseStoreWebsiteAction
import ui.lifecycle.compose.ComposeContainer
import app.link.WebUrls
import com.alveza.mhcpanel.feature_website.ui.edit.EditStoreWebsiteFragment
import kotlinx.coroutines.launch

@Composable
fun ScreenWrapperComposable(
    viewModel: EditStoreWebsiteViewModel,
    fragment: EditStoreWebsiteFragment,
    view: ComposeView
) = ComposeContainer.Render {
    EditWebsiteScreen(
        viewModel = viewModel,
        onMessageShown = { UiMessageShownAdapter(viewModel)(it.messageId) },
        // The failure sheet's retry asks for the charges again, as saving does.
        onConfirmationDone = {
            viewModel.fetchServiceCharges()
        },
        onSave = {
            viewModel.fetchServiceCharges()
        },
        onServiceChargeSelected = {
            it.servicePricing!!.run {
                // Inside run, it still refers to the selected charge. Both servicePricing and
                // serviceTokenV2 must be non-null, or this throws NullPointerException.
                val token = it.serviceTokenV2!!
                // The comparison is strictly greater. With payableAmount 500 and walletBalance 300
                // the recharge page opens, while equal amounts go straight to purchase.
                if (payableAmount > walletBalance) {
                    launchUri(
                        WebUrls.rechargeWalletUrl(
                            0,
                            rechargeAmount(),
                            token,
                            "WALLET_PAYMENT_STORE_WEBSITE"
                        ).toUri(),
                        fragment.navigator
                    )
                } else {
                    // The purchase is launched in viewModelScope, so it is tied to the view
                    // model's lifetime, not to this composition.
                    viewModel.viewModelScope.launch {
                        PurchaseStoreWebsiteAction(viewModel, token)()
                    }
                }
            }
        },
        onBack = DisposeComposeAction(view),
        onServiceChargeCancelled = {},
        onItemClick = DomainSelectionAdapter(viewModel),
        onDomainChanged = viewModel::updateWebsiteText,
        onWebsiteChanged = viewModel::checkAvailability,
        onConfirmationSheetShown = viewModel::updateErrorState,
        onServiceChargeShown = viewModel::updateServiceCharges
    )
}
