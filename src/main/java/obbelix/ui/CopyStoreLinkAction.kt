/*
 * Copies a store link to the clipboard using the context of the fragment given at construction.
 */
package obbelix.ui

import android.content.Context
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixFragment
import extensions.copyToClipboard
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CopyStoreLinkAction(private val fragment: ObbeLixFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(storeLink: String) {
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // must only run while it is.
        val requireContext: Context = fragment.requireContext()
        copyToClipboard(requireContext, storeLink)
    }

}
