/*
 * Opens the add-new-customer page: the URL comes from WebUrls, is parsed into a Uri and is passed
 * to the deeplink navigator.
 */
package customers.screen

import android.net.Uri
import app.deeplink.DeeplinkNavigator
import app.link.WebUrls

private class OpenUrlAction(
    private val navigator: DeeplinkNavigator,
) : () -> Unit {

    override fun invoke() {
        val uri = Uri.parse(WebUrls.addNewCustomerUrl())
        navigator.navigateUri(uri)
    }
}
