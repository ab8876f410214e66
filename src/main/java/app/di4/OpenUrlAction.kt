/*
 * Shows the given url as a toast on the fragment's context, and does nothing for a blank url.
 */
package app.di4

import androidx.emoji2.text.AppHelpers
import com.alveza.mhcpanel.common_ui.webview.distributorproducts.DistributorWebViewFragment

class OpenUrlAction(private val url: String, private val fragment: DistributorWebViewFragment): () -> Unit{

    /**
     * requireContext throws if the fragment is not attached to a context.
     */
    override fun invoke() {
        if(!url.isBlank()) {
            // mask 2: the flag argument takes its default value
            AppHelpers.showToast(fragment.requireContext(), url, false, 2)
        }
    }
}
