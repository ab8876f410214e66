/*
 * Wraps the customers fragment content in AppTheme, so the route and everything composed beneath
 * it take that theme.
 */
package customers.screen

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.feature_customers.ui.customers.CustomersFragment
import feature.customers.viewmodel.CustomersViewModel
import ui.theme.AppTheme

@Composable
fun CustomersFragmentWrapper(
    viewModel: CustomersViewModel,
    fragment: CustomersFragment
) {
    AppTheme {
        CustomersFragmentContent(viewModel = viewModel, fragment = fragment)
    }
}
