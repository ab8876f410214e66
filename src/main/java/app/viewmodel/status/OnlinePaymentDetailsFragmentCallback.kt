package app.viewmodel.status

import app.auth.model.NavigationHelper
import androidx.navigation.NavDirections
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_jalrilix.ui.transactiondetails.OnlinePaymentDetailsFragment

/**
 * Adapts the fragment into a plain function so each upload request goes to navigateSafe.
 */
internal class OnlinePaymentDetailsFragmentCallback(
    private val fragment: OnlinePaymentDetailsFragment
) : Function1<NavDirections, Unit> {
    override fun invoke(request: NavDirections) {
        // The fragment is resolved on every call, not once at construction.
        NavigationHelper.resolve(fragment).navigateSafe(request)
    }
}
