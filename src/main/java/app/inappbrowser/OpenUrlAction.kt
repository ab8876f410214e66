package app.inappbrowser

import androidx.emoji2.text.k_2
import com.alveza.mhcpanel.common_ui.webview.inappbrowser.InAppBrowserFragment

class OpenUrlAction(
    private val url : String?,
    private val fragment: InAppBrowserFragment
) : () -> Unit {
    override fun invoke() {
        // Null or blank URLs do nothing.
        if (!url.isNullOrBlank()) {
            k_2.o(fragment.requireContext(), url, false, 2)
        }
    }
}
