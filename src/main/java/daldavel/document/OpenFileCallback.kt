/*
 * Opens a file path in a PDF viewer activity launched from the fragment, which must be attached
 * for requireContext to succeed.
 */
package daldavel.document

import app.ui3.AppDialogs
import com.alveza.mhcpanel.fenranix.daldavel.DaldaVelDocumentFragment

class OpenFileCallback(private val fragment: DaldaVelDocumentFragment) : (String) -> Unit {

    override fun invoke(filePath: String) {
        val context = fragment.requireContext()
        fragment.startActivity(AppDialogs.createPdfViewerIntent(context, filePath))
    }
}
