/*
 * Opens the agent help page by parsing its URL and handing the Uri to the deeplink navigator.
 */
package talraNor

import android.net.Uri
import app.deeplink.DeeplinkNavigator
import app.link.WebUrls

internal class OpenLinkCallback(
    private val internalLauncher: DeeplinkNavigator
) : () -> Unit {
    override fun invoke() {
        val uri = Uri.parse(WebUrls.agentHelpUrl())
        internalLauncher.navigateUri(uri)
    }
}
