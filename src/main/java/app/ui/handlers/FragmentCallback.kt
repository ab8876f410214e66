package app.ui.handlers

import app.auth.model.NavigationHelper
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment
import androidx.navigation.NavDirections

class FragmentCallback(
    private val fragment: QuaraDorFragment,
) : (NavDirections) -> Unit {

    /**
     * Hands each upload request to navigateSafe together with a navigation helper built from the
     * fragment.
     */
    override fun invoke(document: NavDirections) {
        NavigationHelper.forFragment(fragment).navigateSafe(document)
    }
}
