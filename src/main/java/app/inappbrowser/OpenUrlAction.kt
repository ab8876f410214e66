/*
 * When invoked, shows the url as a toast in the fragment's context. A null, empty or blank url
 * does nothing.
 */
package app.inappbrowser

import androidx.emoji2.text.AppHelpers
import com.alveza.mhcpanel.common_ui.webview.inappbrowser.InAppBrowserFragment

class OpenUrlAction(
    private val url : String?,
    private val fragment: InAppBrowserFragment
) : () -> Unit {
    override fun invoke() {
        if (!url.isNullOrBlank()) {
            AppHelpers.showToast(fragment.requireContext(), url, false, 2)
        }
    }
}
