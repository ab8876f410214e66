/*
 * Copies a picked gallery image into a local file and publishes it to the fragment's view model.
 * The upload message is set to the product name, or empty, and the selection is cleared. After the
 * copy and a 200 ms pause, the copied file's absolute path is selected.
 */
package inventory.bulkupload

import android.net.Uri
import buildinfo2.copyUriToFile
import com.alveza.mhcpanel.feature_inventory.bulkupload.StoreInventoryBulkUploadFragment
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class GalleryImageUploadCoroutine(
    private val fragment: StoreInventoryBulkUploadFragment,
    private val productName: String?,
    private val imageFile: File,
    private val imageUri: Uri,
    private val displayName: String
) {
    suspend fun upload() {
        fragment.viewModel.uploadMessage.update { productName.orEmpty() }
        // Reset the selection while the picked image is copied
        fragment.viewModel.setSelectedFile("", "")
        // This runs in the calling coroutine. requireContext throws if the fragment is no longer
        // attached.
        imageFile.copyUriToFile(
            fragment.requireContext(),
            imageUri
        )
        delay(200)
        fragment.viewModel.setSelectedFile(imageFile.absolutePath, displayName)
    }
}
