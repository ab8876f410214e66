/*
 * Handles a tap on a customer in the search screen by choosing one of four outcomes from the UI
 * state. An unapproved account opens a verification link, and an active website with a configured
 * domain requests a share message for the customer. An active website without a domain opens the
 * website editor link, and any other state opens a deeplink. The branches are checked in order, so
 * approval is tested before any website flag.
 */
package app.ui5

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.deeplink.DeeplinkNavigator
import app.deeplink.openDeeplink
import ui.message.UiMessage
import ui.message.UiText
import links.launchUri
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.feature_customers.R
import customer.search.CustomerSearchViewModel
import kotlinx.coroutines.launch

internal class CustomerActionHandler2(
    private val context: DeeplinkNavigator,
    private val viewModel: CustomerSearchViewModel,
) : (CustomerSearchUiState, ListCustomerResponse.Customer) -> Unit {
    override fun invoke(state: CustomerSearchUiState, customer: ListCustomerResponse.Customer) {
        when {
            !state.isApproved -> {
                launchUri(Uri.parse("https://links.example/getVerifiedSheet"), context)
            }

            state.websiteActive && state.domainConfigured -> {
                // The phone number becomes the search query before the name check, so the query
                // changes even when a blank name leads to the error message.
                viewModel.searchQuery = customer.phoneNumber
                val customerName = customer.name

                if (customerName.isBlank()) {
                    viewModel.showMessage(
                        message = UiMessage(
                            UiText.ResourceText(
                                R.string.general_error_sharing_message
                            )
                        )
                    )
                } else {
                    // viewModelScope is cancelled when the view model is cleared, so a pending
                    // share-message fetch stops with it.
                    viewModel
                        .viewModelScope
                        .launch { viewModel.fetchShareMessage(customerName) }
                }
            }

            // Reached only by approved accounts whose domain is not configured; an active website
            // with a configured domain was taken by the branch above.
            state.websiteActive && !state.domainConfigured -> {
                launchUri(Uri.parse("https://links.example/editWebsite"), context)
            }

            else -> context.openDeeplink("https://links.example/belleRo")
        }
    }
}
