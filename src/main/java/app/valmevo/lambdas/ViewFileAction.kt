/*
 * Callable that starts the PDF viewer intent AppDialogs builds for a path. requireContext throws
 * if the fragment is detached.
 */
package app.valmevo.lambdas

import app.ui3.AppDialogs
import com.alveza.mhcpanel.fenranix.valmevo.ValmeVoDocumentFragment

internal class ViewFileAction(
    private val fragment: ValmeVoDocumentFragment
) : (String) -> Unit {
    override fun invoke(path: String) {
        fragment.startActivity(AppDialogs.createPdfViewerIntent(fragment.requireContext(), path))
    }
}
