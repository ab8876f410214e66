package oms.physicalprescription

import com.alveza.image_marker.DrawView
import com.alveza.image_marker.SketchImages
import com.alveza.mhcpanel.data.models.request.RequestImageFile
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.physicalprescripitonmedicine.MarkPhysicalPrescriptionFragment

/**
 * Handles DrawView events: image changes, reset, and close.
 */
class MarkPrescriptionDrawListener(
    private val fragment: MarkPhysicalPrescriptionFragment
) : DrawView.DrawViewListener {
    override fun onImagesReady(sketchImages: List<SketchImages>) {
        // Replaced rather than merged, so the list always matches the draw view's latest images.
        fragment.imageMarkers.clear()
        fragment.imageMarkers.addAll(sketchImages)
        val savedImageList = sketchImages.map {
            if (it.hasMarkings()) {
                it.markedFilePath!!
            } else {
                it.originalPath
            }
        }
        // Links (http or https) are the server's files and are not uploaded. The file name is
        // everything after the first slash, so "a/b/c.jpg" gives "b/c.jpg".
        val imageFiles = savedImageList.filter { it.startsWith("http").not() }.map {
            RequestImageFile(
                fileName = it.substring(it.indexOf("/").plus(1)),
                filePath = it
            )
        }
        // Remote paths are kept here, in the draw view's order.
        fragment.viewModel.selectedImages = savedImageList.map { Pair("", it) }
        // Runs inside viewModelScope, so it is cancelled when the view model is cleared.
        fragment.viewModel.uploadImage(imageFiles)
    }
    override fun onDrawFinished() {
    }
    override fun onBackRequested() = fragment.clearOfferAndNavigateBack()


}
