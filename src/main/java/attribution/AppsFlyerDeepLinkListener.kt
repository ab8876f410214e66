package attribution

import android.net.Uri
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.alveza.mhcpanel.ui.MainActivity
import timber.log.Timber

/**
 * AppsFlyer's deep-link callback for MainActivity: a found link's value is opened there; every
 * other result is only logged.
 */
class AppsFlyerDeepLinkListener(private val activity: MainActivity) : DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        Timber.d("APPS FLYER SDK $deepLinkResult")
        if (deepLinkResult.status == DeepLinkResult.Status.FOUND) {
            deepLinkResult.deepLink?.deepLinkValue?.let { activity.handleDeepLink(Uri.parse(it)) }
        }
    }
}
