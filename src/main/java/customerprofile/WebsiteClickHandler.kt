/*
 * Decides what tapping the website entry does, based on the flags in the given state. An
 * unapproved account goes to a verification link. An active website with a configured domain
 * fetches a share message for the customer. An active website without a domain opens an edit link,
 * and any other case opens a third link. The branches are checked in order, so a missing approval
 * overrides the website flags.
 */
package customerprofile

import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.feature_customers.R
import app.deeplink.DeeplinkNavigator
import app.deeplink.navigateUri as navigateTo
import app.deeplink.navigate as navigateToUrl
import kotlinx.coroutines.launch
import ui.message.UiMessage
import ui.message.UiText
import app.customerprofile.nav.CustomerProfileViewModel

internal class WebsiteClickHandler(
    private val host: DeeplinkNavigator,
    private val viewModel: CustomerProfileViewModel
) : (CustomerProfileUiState) -> Unit {

    override fun invoke(state: CustomerProfileUiState) {
        when {
            !state.isApproved -> {
                host.navigateTo("https://links.shop.example/getVerifiedSheet".toUri())
            }
            state.websiteActive && state.domainConfigured -> {
                // The name comes from the view model's current profile, not from the state passed
                // in.
                val customerName = viewModel.customerProfile.value?.name
                // A missing or blank name shows a generic error message and skips the fetch.
                if (customerName.isNullOrBlank()) {
                    viewModel.showMessage(UiMessage(message = UiText.ResourceText(R.string.general_error_sharing_message)))
                    return
                }
                // The fetch runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch { viewModel.fetchShareMessage(customerName) }
            }
            state.websiteActive && !state.domainConfigured -> {
                host.navigateTo("https://links.shop.example/editWebsite".toUri())
            }
            else -> {
                // Uses the string-based navigate rather than the Uri overload used in the other
                // branches.
                host.navigateToUrl("https://links.shop.example/belleRo")
            }
        }
    }
}
