/*
 * Opens the agent help web address through the fragment's navigator, converting the WebUrls string
 * to a Uri first.
 */
package app.website.ui

import androidx.core.net.toUri
import com.alveza.mhcpanel.feature_website.ui.edit.EditStoreWebsiteFragment
import app.link.WebUrls

class OpenHelpLinkAction(private val fragment: EditStoreWebsiteFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.navigator.navigateUri(
            WebUrls.agentHelpUrl().toUri()
        )
    }
}
