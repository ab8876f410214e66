/*
 * Opens a link by converting it with inAppBrowserUrl to a Uri and passing it to launchUri with the
 * fragment's sehatSathiNavigator.
 */
package payouts

import androidx.core.net.toUri
import com.alveza.mhcpanel.feature_wallet.ui.payouts.PayoutsFragment
import links.launchUri
import app.link.inAppBrowserUrl

class PayoutsLinkHandler(val fragment: PayoutsFragment) : (String) -> Unit {

    override fun invoke(link: String) {
        launchUri(
            link.inAppBrowserUrl().toUri(),
            fragment.sehatSathiNavigator
        )
    }
}
