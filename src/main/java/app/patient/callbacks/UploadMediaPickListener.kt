package app.patient.callbacks

import com.alveza.mhcpanel.patient_old_flow.ui.ChooseMediaBottomSheet
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity

/**
 * Handles media selection results and routes them into the upload flow.
 */
internal class UploadMediaPickListener(
    private val activity: UploadRecordActivity
) : ChooseMediaBottomSheet.Listener {
    /**
     * imagePath is passed on unchanged; mimeType is not used.
     */
    override fun onImageReady(imagePath: String, mimeType: String) {
        activity.loadImageFromPath(imagePath)
    }

    /**
     * Failures are ignored here.
     */
    override fun onFailure(exception: Exception) {}
}
