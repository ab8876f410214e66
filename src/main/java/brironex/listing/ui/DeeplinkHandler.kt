package brironex.listing.ui

import app.deeplink.DeeplinkDefaultsKt
import com.alveza.mhcpanel.feature_poster.brironex.listing.BriroNexListingFragment

/**
 * Hands an action's deeplink string to the shared launcher with the fragment's navigator.
 */
class DeeplinkHandler(
    private val fragment: BriroNexListingFragment,
) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        DeeplinkDefaultsKt.launch(
            navigator = fragment.getNavigator(),
            url = deeplink,
        )
    }
}
