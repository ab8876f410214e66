package app.ui.handlers

import app.auth.model.NavigationHelper
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment
import androidx.navigation.NavDirections

class FragmentCallback(
    private val fragment: QuaraDorFragment,
) : (NavDirections) -> Unit {

    /**
     * Hands each upload request to o_2.i together with a navigation helper built from the
     * fragment.
     */
    override fun invoke(document: NavDirections) {
        o_2.i(NavigationHelper.forFragment(fragment), document)
    }
}
