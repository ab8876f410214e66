package inventory.form

import app.navigation.AppDirections
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet
import androidx.navigation.NavController as l_2

/**
 * The photo type is passed as both the caller view type and the image label, so one string names
 * the slot.
 */
class InventoryPhotoTypeLambda(private val eventSink: l_2) : (String) -> Unit {
    override fun invoke(photoType: String) = o_2.i(
        eventSink,
        AppDirections.toAddImageBottomSheet(
            imageType = "inventory",
            callerViewType = photoType,
            callerFragmentType = CallerFragmentType.PARENT_FRAGMENT,
            mimeTypes = AddImageBottomSheet.imageMimeTypes,
            imageLabelName = photoType
        )
    )
}
