/*
 * Turns WebView remote content debugging on for debug and staging builds, and off for every other
 * build type, each time it is invoked.
 */
package app.deeplink

import android.webkit.WebView
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.base.utils.extensions.BuildType

class WebViewDebugSetup(private val application: SehatSathiApplication) : () -> Unit {

    override fun invoke() {
        WebView.setWebContentsDebuggingEnabled(
            application.sehatSathiBuildConfig.buildType in arrayOf(BuildType.DEBUG, BuildType.STAGING)
        )
    }
}
