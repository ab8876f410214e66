/*
 * Builds a callback that chooses a web URL for a customer from a boolean flag and opens it through
 * the deeplink navigator.
 */
package app.customers.search2

import android.net.Uri
import androidx.compose.runtime.State
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import app.deeplink.DeeplinkNavigator
import app.link.WebUrls

object ShareCustomerAction {
    operator fun invoke(
        uiState: State<SelectCouponCustomerUiState>,
        browser: DeeplinkNavigator,
    ): (Boolean, ListCustomerResponse.Customer) -> Unit =
        { hasPhone, customer ->
            val safeUrl = if (!hasPhone) {
                // With the flag false, the URL also carries the UI state's purpose and a fixed 0.
                WebUrls.evreVikUrl(
                    uiState.value.purpose,
                    customer.name,
                    customer.phoneNumber,
                    0
                )
            } else {
                // With it true, only the name and phone number are passed.
                WebUrls.addNewDueReminderUrl(customer.name, customer.phoneNumber)
            }
            browser.navigateUri(Uri.parse(safeUrl))
        }
}
