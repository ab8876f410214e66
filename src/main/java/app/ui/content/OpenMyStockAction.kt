/*
 * Opens, through UriLauncher and the navigator, the URL that WebUrls.faqUrl returns for the "My
 * Stock" topic.
 */
package app.ui.content

import app.deeplink.DeeplinkNavigator
import app.callbacks2.UriLauncher
import app.link.WebUrls

internal class OpenMyStockAction(private val navigator: DeeplinkNavigator) : () -> Unit {
    override fun invoke() { UriLauncher.launch(WebUrls.faqUrl("My Stock"), "parse(this)", navigator, null, 2, null) }
}
