package app.wallet.recharge

import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_payment.recharge.WalletRechargeFragment
import androidx.navigation.NavDirections as DocumentUploadRequest
import app.auth.model.NavigationHelper

/**
 * Looks up the nav controller on every call instead of caching it, then hands it the request.
 */
internal class DirectionsNavigator(private val fragment: WalletRechargeFragment) :
    (DocumentUploadRequest) -> Unit {
    override fun invoke(directions: DocumentUploadRequest) {
        val navController = NavigationHelper.findNavController(fragment)
        o_2.i(navController, directions)
    }
}
