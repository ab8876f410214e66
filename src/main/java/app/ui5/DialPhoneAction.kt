package app.ui5

import android.net.Uri
import launcher.IntentLauncher
import links.LinkUtils

class DialPhoneAction(
    val dialer: IntentLauncher
) : () -> Unit {

    /**
     * No customer number is involved: the URI comes from LinkUtils.buildUrl alone.
     */
    override fun invoke() {
        val uri = Uri.parse(LinkUtils.buildUrl(null, 1))
        dialer.openUri(uri)
    }
}
