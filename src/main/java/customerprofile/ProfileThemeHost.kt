/*
 * Composable entry point through which the fragment's ComposeView renders the customer profile
 * route inside ComposeContainer.Render. On each invocation it builds the route's dependencies: the
 * navigation controller found from the ComposeView, a CustomersNavigator over the fragment's
 * navigator, and a phone-click handler that dials through the fragment.
 */
package customerprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_customers.ui.profile.CustomerProfileFragment
import androidx.navigation.findNavController
import ui.lifecycle.compose.ComposeContainer
import app.ui3.FragmentActions.dialPhoneNumber
import navigation.CustomersNavigator
import app.customerprofile.nav.CustomerProfileViewModel

internal class ProfileThemeHost(
    private val viewModel: CustomerProfileViewModel,
    private val composeView: ComposeView,
    private val fragment: CustomerProfileFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ComposeContainer.Render {
            CustomerProfileRoute(
                viewModel,
                composeView.findNavController(),
                CustomersNavigator(fragment.navigator),
                onPhoneClick = { number ->
                    fragment.dialPhoneNumber(number)
                }
            )
        }
    }
}
