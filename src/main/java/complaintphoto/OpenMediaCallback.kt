package complaintphoto

import com.alveza.mhcpanel.patient_old_flow.ui.ChooseMediaBottomSheet
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.addphoto.AddComplaintPhotoFragment

/** Adds the photo picked in the media sheet to the complaint photos and refreshes the grid. */
class OpenMediaCallback(private val fragment: AddComplaintPhotoFragment) : ChooseMediaBottomSheet.Listener {
    override fun onImageReady(image: String, type: String) {
        fragment.imageList.add(image)
        fragment.setupIllnessList()
    }

    // A rejected pick adds nothing.
    override fun onFailure(e: Exception) {}
}
