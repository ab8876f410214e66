/*
 * Opens a deeplink string, chosen on the listing screen, through the fragment's navigator.
 */
package brironex.listing.ui

import app.deeplink.openDeeplink
import com.alveza.mhcpanel.feature_poster.brironex.listing.BriroNexListingFragment

class DeeplinkHandler(
    private val fragment: BriroNexListingFragment,
) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        fragment.navigator.openDeeplink(deeplink)
    }
}
