/*
 * Sends each navigation direction it is invoked with to the given fragment's navigator through
 * navigateSafe.
 */
package app.managepayments

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_jalrilix.ui.managepayments.ManageJalriLixFragment
import app.auth.model.NavigationHelper
import androidx.navigation.NavDirections

class ManageViewStateHandler(val f: ManageJalriLixFragment) {
    operator fun invoke(it: NavDirections) {
        NavigationHelper.forFragment(f).navigateSafe(it)
    }
}
