/*
 * Callback that opens the add-image bottom sheet from the preview fragment, passing fixed source
 * tags, the parent-fragment caller type and the sheet's accepted image MIME types.
 */
package app.brironex.preview

import app.navigation.navigateSafe
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet
import com.alveza.mhcpanel.feature_poster.brironex.preview.BriroNexPreviewFragment
import app.auth.model.NavigationHelper
import app.navigation.NavGraphDirections

class PickProfilePicAction internal constructor(private val fragment: BriroNexPreviewFragment) : () -> Unit {
    override fun invoke() {
        // navigateSafe runs on a NavigationHelper built for the fragment; the two string arguments
        // are fixed tags, and PARENT_FRAGMENT marks which fragment type is the caller.
        NavigationHelper.forFragment(fragment).navigateSafe(
            NavGraphDirections.toAddImageBottomSheet(
                "posters",
                "agent_ad_poster_profile_pic",
                CallerFragmentType.PARENT_FRAGMENT,
                AddImageBottomSheet.imageMimeTypes
            )
        )
    }
}
