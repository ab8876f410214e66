/*
 * Function object that navigates with the given directions from the navigation target of the
 * fragment's grandparent, not of the fragment itself.
 */
package orderpricing

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.OrderPricingDetailsFragment
import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper
import app.ui3.getGrandparentFragment

class FragmentContextGlideLambda(val fragment: OrderPricingDetailsFragment) : (NavDirections) -> Unit {

    override fun invoke(documentUploadRequest: NavDirections) {
        NavigationHelper.getTarget(fragment.getGrandparentFragment()).navigateSafe(documentUploadRequest)
    }
}
