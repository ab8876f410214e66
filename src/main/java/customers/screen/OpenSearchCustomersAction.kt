/*
 * Opens customer search by parsing a fixed link into a Uri and passing it to the deeplink
 * navigator.
 */
package customers.screen

import android.net.Uri
import app.deeplink.DeeplinkNavigator

internal class OpenSearchCustomersAction(
    private val navigator: DeeplinkNavigator,
) : () -> Unit {

    override fun invoke() {
        val uri = Uri.parse("https://links.example/search_customers")
        navigator.navigateUri(uri)
    }
}
