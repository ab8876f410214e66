/*
 * Builds a customer link and opens it. When the due flag is set, it uses the due-reminder URL
 * built from the name and phone; otherwise it builds a URL from the screen's purpose, the name,
 * the phone and zero.
 */
package customers.screen

import android.net.Uri
import androidx.compose.runtime.State
import app.deeplink.DeeplinkNavigator
import app.link.WebUrls
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.feature_customers.ui.customers.ui.CustomersUiState

internal class ShareCustomerMessageHandler(
    private val navigator: DeeplinkNavigator,
    private val uiState: State<CustomersUiState>,
) : (Boolean, ListCustomerResponse.Customer) -> Unit {

    override fun invoke(
        isDue: Boolean,
        customer: ListCustomerResponse.Customer,
    ) {
        val url = if (isDue) {
            WebUrls.addNewDueReminderUrl(customer.name, customer.phoneNumber)
        } else {
            // Read from the State when the handler runs, so it reflects the latest UI state.
            val purpose = uiState.value.purpose
            val phoneNumber = customer.phoneNumber
            WebUrls.evreVikUrl(purpose, customer.name, phoneNumber, 0)
        }
        navigator.navigateUri(Uri.parse(url))
    }
}
