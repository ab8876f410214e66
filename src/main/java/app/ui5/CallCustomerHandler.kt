package app.ui5

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import launcher.IntentLauncher
import links.LinkUtils

class CallCustomerHandler(
    val dialer: IntentLauncher
) : (ListCustomerResponse.Customer) -> Unit {

    /**
     * The stored phone number is always reformatted through LinkUtils before dialing, never passed
     * raw.
     */
    override fun invoke(customer: ListCustomerResponse.Customer) {
        val phoneNumber = LinkUtils.formatPhoneNumber(
            customer.phoneNumber,
            false,
            2
        )
        dialer.openPhone(phoneNumber)
    }
}
