package app.viewmodel.status

import app.auth.model.NavigationHelper
import androidx.navigation.NavDirections
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_jalrilix.ui.transactiondetails.OnlinePaymentDetailsFragment

/**
 * Adapts the fragment into a plain function so each upload request goes to o_2.i.
 */
internal class OnlinePaymentDetailsFragmentCallback(
    private val fragment: OnlinePaymentDetailsFragment
) : Function1<NavDirections, Unit> {
    override fun invoke(request: NavDirections) {
        // The fragment is resolved on every call, not once at construction.
        o_2.i(NavigationHelper.resolve(fragment), request)
    }
}
