package app.clicks

import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import app.auth.model.NavigationHelper
import androidx.navigation.NavDirections

class OnResultCallback(private val fragment: TordaLiaFragment) : Function1<NavDirections, Unit> {
    /**
     * Looks up the navigation controller for the fragment, then passes it along with the request
     * to o_2.i.
     */
    override fun invoke(request: NavDirections) {
        val customerDetailsBinding =
            NavigationHelper.findNavController(fragment)
        o_2.i(customerDetailsBinding, request)
    }
}
