/*
 * Function object that takes a photo type and opens the add-image bottom sheet through
 * navigateSafe on the held NavController.
 */
package inventory.form

import app.navigation.NavGraphDirections
import app.navigation.navigateSafe
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet
import androidx.navigation.NavController

class InventoryPhotoTypeLambda(private val eventSink: NavController) : (String) -> Unit {
    /**
     * The same photo type string is sent as both fileName and notePurpose. Parent is always
     * "inventory", and AddImageBottomSheet.imageMimeTypes is passed as the supported MIME types.
     */
    override fun invoke(photoType: String) = eventSink.navigateSafe(
        NavGraphDirections.toAddImageBottomSheet(
            parent = "inventory",
            fileName = photoType,
            caller = CallerFragmentType.PARENT_FRAGMENT,
            supportedMimeTypes = AddImageBottomSheet.imageMimeTypes,
            notePurpose = photoType
        )
    )
}
