package app.ui5

import app.deeplink.DeeplinkNavigator
import app.deeplink.openDeeplink
import app.link.WebUrls
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

class CallCustomerHandler(
    val dialer: DeeplinkNavigator
) : (ListCustomerResponse.Customer) -> Unit {

    /**
     * Opens the customer's profile link, keyed by the stored phone number.
     */
    override fun invoke(customer: ListCustomerResponse.Customer) {
        val phoneNumber = WebUrls.customerProfileUrl(customer.phoneNumber)
        dialer.openDeeplink(phoneNumber)
    }
}
