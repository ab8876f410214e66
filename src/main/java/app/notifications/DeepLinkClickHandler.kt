/*
 * Routes a tapped deep link through the fragment's navigator, first navigating up when the link is
 * a home-tab URL.
 */
package app.notifications

import android.net.Uri
import app.auth.model.NavigationHelper
import app.deeplink.navigateUri as handleDeeplink
import app.link.WebUrls
import com.alveza.mhcpanel.ui.notificationsandoffers.NotificationsAndOffersFragment

class DeepLinkClickHandler(private val fragment: NotificationsAndOffersFragment) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        val uriWithoutParams = uri.toString().split("?").first()
        if (WebUrls.homeTabUrls.contains(uriWithoutParams)) {
            NavigationHelper.navigatorFor(fragment).navigateUp()
            fragment.sehatSathiNavigator.handleDeeplink(uri)
        } else {
            fragment.sehatSathiNavigator.handleDeeplink(uri)
        }
    }
}
