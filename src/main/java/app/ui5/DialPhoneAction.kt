package app.ui5

import android.net.Uri
import app.deeplink.DeeplinkNavigator
import app.link.WebUrls

class DialPhoneAction(
    val dialer: DeeplinkNavigator
) : () -> Unit {

    /**
     * No customer number is involved: the URI is the add-new-customer link with its default purpose.
     */
    override fun invoke() {
        val uri = Uri.parse(WebUrls.addNewCustomerUrl())
        dialer.navigateUri(uri)
    }
}
