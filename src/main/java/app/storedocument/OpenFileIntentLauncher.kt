/*
 * Opens a file path by starting the PDF viewer intent that AppDialogs builds. requireContext
 * throws when the fragment is not attached.
 */
package app.storedocument

import com.alveza.mhcpanel.fenranix.storephoto.StorePhotoDocumentFragment
import app.ui3.AppDialogs

class OpenFileIntentLauncher(
    private val fragment: StorePhotoDocumentFragment,
) : (String) -> Unit {
    override fun invoke(filePath: String) {
        this.fragment.startActivity(AppDialogs.createPdfViewerIntent(this.fragment.requireContext(), filePath))
    }
}
