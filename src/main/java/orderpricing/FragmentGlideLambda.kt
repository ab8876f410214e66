/*
 * Function object that passes the given directions to navigateSafe on the navigation target
 * resolved from the fragment itself.
 */
package orderpricing

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.OrderPricingDetailsFragment
import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper

class FragmentGlideLambda(val fragment: OrderPricingDetailsFragment) : (NavDirections) -> Unit {

    override fun invoke(documentUploadRequest: NavDirections) {
        NavigationHelper.getTarget(fragment).navigateSafe(documentUploadRequest)
    }
}
