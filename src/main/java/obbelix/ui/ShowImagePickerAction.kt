/*
 * Navigates with the ComposeView's navigation controller to the add-image bottom sheet for the
 * posters screen, limited to JPEG and PNG files.
 */
package obbelix.ui

import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import androidx.navigation.findNavController
import app.navigation.NavGraphDirections
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ShowImagePickerAction(private val composeView: ComposeView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val directions = NavGraphDirections.toAddImageBottomSheet(
            "posters",
            "agent_ad_poster_profile_pic",
            CallerFragmentType.PARENT_FRAGMENT,
            arrayOf("image/jpeg", "image/png")
        )
        // findNavController throws IllegalStateException if no NavController is set on the view or
        // any of its parents.
        composeView.findNavController().navigate(directions)
    }

}
