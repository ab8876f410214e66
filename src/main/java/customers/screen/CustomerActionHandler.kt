/*
 * Routes a customer action by account state: unapproved accounts go to verification, and an active
 * website with a configured domain fetches a share message. An active website without a configured
 * domain goes to website editing, and every other case opens a fixed link.
 */
package customers.screen

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.deeplink.DeeplinkNavigator
import app.deeplink.navigate
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.feature_customers.R
import com.alveza.mhcpanel.feature_customers.ui.customers.ui.CustomersUiState
import feature.customers.viewmodel.CustomersViewModel
import feature.customers.viewmodel.FetchShareMessageCoroutine
import kotlinx.coroutines.launch
import ui.message.UiMessage
import ui.message.UiText

internal class CustomerActionHandler(
    private val navigator: DeeplinkNavigator,
    private val viewModel: CustomersViewModel,
) : (CustomersUiState, ListCustomerResponse.Customer) -> Unit {

    override fun invoke(
        uiState: CustomersUiState,
        customer: ListCustomerResponse.Customer,
    ) {
        // Approval is checked first, so no other branch runs for an unapproved account.
        if (!uiState.isApproved) {
            val url = "https://links.example/getVerifiedSheet"
            navigator.navigateUri(Uri.parse(url))
            return
        }
        val isWebsiteActive = uiState.websiteActive
        if (isWebsiteActive && uiState.domainConfigured) {
            val customerName = customer.name
            // The phone number becomes the search query before the blank-name check, so it is set
            // even when sharing is refused.
            viewModel.searchQuery = customer.phoneNumber
            if (customerName.isBlank()) {
                val message = UiMessage(
                    message = UiText.ResourceText(R.string.general_error_sharing_message)
                )
                viewModel.showMessage(message)
                return
            }
            // Runs in the view model's scope, so the fetch outlives this call and is cancelled
            // when the view model is cleared.
            viewModel.viewModelScope.launch { FetchShareMessageCoroutine(customerName, viewModel).invokeSuspend() }
            return
        }
        if (isWebsiteActive && !uiState.domainConfigured) {
            val url = "https://links.example/editWebsite"
            navigator.navigateUri(Uri.parse(url))
        } else {
            val url = "https://links.example/belleRo"
            navigator.navigate(url)
        }
    }
}
