package pancard.ui

import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_wallet.ui.pandetails.PanCardDetailsFragment

class PanCardResultObserver(
    private val fragment: PanCardDetailsFragment
) : (NavDirections) -> Unit {
    /**
     * Runs each navigation request on the fragment's nav controller.
     */
    override fun invoke(request: NavDirections) {
        o_2.i(NavigationHelper.findNavController(fragment), request)
    }
}
