package app.clicks

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import app.auth.model.NavigationHelper
import androidx.navigation.NavDirections

class OnResultCallback(private val fragment: TordaLiaFragment) : Function1<NavDirections, Unit> {
    /**
     * Looks up the navigation controller for the fragment, then passes it along with the request
     * to navigateSafe.
     */
    override fun invoke(request: NavDirections) {
        val customerDetailsBinding =
            NavigationHelper.findNavController(fragment)
        customerDetailsBinding.navigateSafe(request)
    }
}
