/*
 * Forwards each NavDirections it receives to navigateSafe on whatever NavigationHelper.imageView
 * returns for the held orders fragment.
 */
package app.oms

import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment

class OmsImageLoadLambda(private val fragment: OmsOrdersFragment) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        NavigationHelper.imageView(fragment).navigateSafe(directions)
    }
}
