/*
 * Callback that, when invoked, opens a fixed deeplink through the preview fragment's navigator.
 */
package app.brironex.preview

import com.alveza.mhcpanel.feature_poster.brironex.preview.BriroNexPreviewFragment
import app.deeplink.openDeeplink

class OpenBelleRoAction internal constructor(private val fragment: BriroNexPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigator.openDeeplink("https://ssdl.posterapp.example/belleRo")
    }
}
