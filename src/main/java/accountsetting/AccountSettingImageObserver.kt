/*
 * Navigates from the fragment's nav controller to any NavDirections it receives, through
 * navigateSafe, so it can handle the directions that click handlers post as events.
 */
package accountsetting

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper

class AccountSettingImageObserver(
    private val fragment: AccountSettingFragment
) : (NavDirections) -> Unit {
    override fun invoke(documentUploadRequest: NavDirections) {
        NavigationHelper.navController(fragment).navigateSafe(
            documentUploadRequest
        )
    }
}
