/*
 * Closes the current surface, records the path in viewModel.tempImagePath, then opens the
 * add-image bottom sheet for that path, limited to AddImageBottomSheet.imageMimeTypes.
 */
package poster.ui

import androidx.navigation.NavController
import app.navigation.NavGraphDirections
import app.navigation.navigateSafe
import app.poster.listeners.CustomPosterViewModel
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet

class PosterImageSelectedAction(
    private val onDismiss: () -> Unit,
    private val viewModel: CustomPosterViewModel,
    private val launcher: NavController
) : (String) -> Unit {
    override fun invoke(path: String) {
        onDismiss()
        // The path is set before navigation, so it is already on the view model when the sheet
        // opens; the path is also passed as the sheet's fileName.
        viewModel.tempImagePath = path
        val destination = NavGraphDirections.toAddImageBottomSheet(
            parent = "posters",
            fileName = path,
            caller = CallerFragmentType.PARENT_FRAGMENT,
            supportedMimeTypes = AddImageBottomSheet.imageMimeTypes
        )
        launcher.navigateSafe(destination)
    }
}
