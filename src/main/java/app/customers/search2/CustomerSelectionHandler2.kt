/*
 * Builds the callback run when a customer is picked, branching on the UI state's flags. Unapproved
 * accounts open a verification link; an active website with a configured domain fetches a share
 * message for the customer; an active website alone opens website editing; any other state opens a
 * fallback link.
 */
package app.customers.search2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import bb0.q_2
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.feature_customers.R
import app.coupons.selectcustomer.FetchShareMessageCoroutine
import app.coupons.selectcustomer.SelectCouponCustomerViewModel
import app.deeplink.DeeplinkNavigator
import kotlinx.coroutines.launch
import ui.message.UiMessage
import ui.message.UiText

object CustomerSelectionHandler2 {
    operator fun invoke(
        viewModel: SelectCouponCustomerViewModel,
        browser: DeeplinkNavigator,
    ): (SelectCouponCustomerUiState, ListCustomerResponse.Customer) -> Unit =
        { state, customer ->
            when {
                // Checked first, so the website flags are ignored until the account is approved.
                !state.isApproved -> {
                    browser.navigateUri(Uri.parse("https://links.example/getVerifiedSheet"))
                }
                state.websiteActive && state.domainConfigured -> {
                    val phoneNumber = customer.phoneNumber
                    viewModel.lastSearchQuery = phoneNumber
                    val providerCode = customer.name
                    // If q_2.m returns true for the name, an error message is shown instead of
                    // fetching.
                    if (q_2.m(providerCode)) {
                        viewModel.showMessage(
                            UiMessage(UiText.ResourceText(R.string.general_error_sharing_message))
                        )
                    } else {
                        // Launched in viewModelScope, so the fetch is cancelled when the view
                        // model is cleared.
                        viewModel.viewModelScope.launch {
                            FetchShareMessageCoroutine(providerCode, viewModel)
                        }
                    }
                }
                state.websiteActive -> {
                    browser.navigateUri(Uri.parse("https://links.example/editWebsite"))
                }
                else -> {
                    browser.navigateUrl("https://links.example/belleRo")
                }
            }
        }
}
