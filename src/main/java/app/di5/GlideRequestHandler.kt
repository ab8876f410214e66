/*
 * Navigates the home fragment's NavController to the NavDirections it receives, using the
 * navigateSafe extension rather than a plain navigate call.
 */
package app.di5

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment

class GlideRequestHandler(
    private val fragment: HomeFragment
) : Function1<NavDirections, Unit> {

    override fun invoke(p1: NavDirections) {
        // The NavController is looked up on every call, so it always reflects the fragment's
        // current navigation host.
        fragment.findNavController().navigateSafe(p1)
    }
}
