package payouts

import androidx.core.net.toUri
import com.alveza.mhcpanel.feature_wallet.ui.payouts.PayoutsFragment
import app.callbacks2.UriLauncher
import app.link.inAppBrowserUrl

class PayoutsLinkHandler(val fragment: PayoutsFragment) : (String) -> Unit {

    /**
     * The link is passed through inAppBrowserUrl before it is parsed to a Uri.
     */
    override fun invoke(link: String) {
        UriLauncher.launchUri(
            link.inAppBrowserUrl().toUri(),
            fragment.m0()
        )
    }
}
