/*
 * Turns a selected customer into a navigation: it builds a profile URL from the customer's phone
 * number and passes the parsed Uri to the deeplink navigator.
 */
package customers.screen

import android.net.Uri
import app.deeplink.DeeplinkNavigator
import app.link.WebUrls
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

internal class CallCustomerAction(
    private val navigator: DeeplinkNavigator,
) : (ListCustomerResponse.Customer) -> Unit {

    override fun invoke(customer: ListCustomerResponse.Customer) {
        val uri = Uri.parse(WebUrls.customerProfileUrl(customer.phoneNumber))
        navigator.navigateUri(uri)
    }
}
