package customerprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_customers.ui.profile.CustomerProfileFragment
import composeutil.findNavigator
import ui.lifecycle.compose.ComposeContainer
import dialer.dialPhoneNumber
import app.customerprofile.nav.CustomerProfileViewModel

internal class ProfileThemeHost(
    private val viewModel: CustomerProfileViewModel,
    private val composeView: ComposeView,
    private val fragment: CustomerProfileFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ComposeContainer {
            // Receives both the navigator found from the compose view and the fragment's own
            // navigator. Phone calls go through the fragment's dialPhoneNumber.
            DeleteCustomerDialog(
                viewModel,
                composeView.findNavigator(),
                fragment.navigator,
                onCall = { number ->
                    fragment.dialPhoneNumber(number)
                }
            )
        }
    }
}
