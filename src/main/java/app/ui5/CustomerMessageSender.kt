/*
 * Builds a callback that opens a messaging URL for a customer. When addReminder is true it uses a
 * new due-reminder URL from the name and phone. Otherwise it uses a URL from the current search
 * purpose, the name and the phone.
 */
package app.ui5

import android.net.Uri
import androidx.compose.runtime.State
import app.deeplink.DeeplinkNavigator
import app.link.WebUrls.addNewDueReminderUrl
import app.link.WebUrls.evreVikUrl
import links.launchUri
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

internal fun CustomerMessageSender(
    context: DeeplinkNavigator,
    searchState: State<CustomerSearchUiState>
): (Boolean, ListCustomerResponse.Customer) -> Unit = { addReminder: Boolean, customer: ListCustomerResponse.Customer ->
    val sendMessageTo =
        if (addReminder) {
            addNewDueReminderUrl(customer.name, customer.phoneNumber)
        } else {
            // searchState.value is read when the callback runs, not when it is built, so the
            // latest purpose is always used.
            evreVikUrl(
                searchState.value.purpose,
                customer.name,
                customer.phoneNumber,
                0,
            )
        }

    launchUri(Uri.parse(sendMessageTo), context)
}
