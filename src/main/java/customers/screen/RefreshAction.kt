/*
 * Handler that, when invoked, calls navigateUp on the controller NavigationHelper supplies for the
 * given fragment.
 */
package customers.screen

import app.auth.model.NavigationHelper
import com.alveza.mhcpanel.feature_customers.ui.customers.CustomersFragment

class RefreshAction(private val fragment: CustomersFragment) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navController(fragment).navigateUp()
    }
}
