/*
 * String callback that runs onDismiss first and then passes the URL, with the deeplink navigator,
 * to UriLauncher.launchUri.
 */
package poster.ui

import app.deeplink.DeeplinkNavigator
import app.callbacks2.UriLauncher

internal class ParseUrlAction(
    private val onDismiss: () -> Unit,
    private val launcher: DeeplinkNavigator,
) : (String) -> Unit {
    override fun invoke(url: String) {
        onDismiss()
        UriLauncher.launchUri(url, "parse(this)", launcher, null, 2, null)
    }
}
