/*
 * Opens each deeplink string it receives through the navigator of the preview fragment it holds.
 */
package app.brironex.preview

import app.deeplink.openDeeplink
import com.alveza.mhcpanel.feature_poster.brironex.preview.BriroNexPreviewFragment

class BriroNexDeeplinkHandler(private val fragment: BriroNexPreviewFragment) : (String) -> Unit {


    override fun invoke(deeplink: String) {
        fragment.navigator.openDeeplink(deeplink)
    }

}
