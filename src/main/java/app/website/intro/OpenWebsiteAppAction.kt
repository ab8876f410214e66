/*
 * When invoked, launches through the deeplink navigator the URI that inAppBrowserUrl returns for
 * the fixed title string.
 */
package app.website.intro

import androidx.core.net.toUri
import app.deeplink.DeeplinkNavigator
import links.launchUri
import app.link.WebUrls.inAppBrowserUrl

internal class OpenWebsiteAppAction (
    private val launcher: DeeplinkNavigator,
) : () -> Unit {
    override fun invoke() {
        launchUri(inAppBrowserUrl("My Website and App").toUri(), launcher)
    }
}
