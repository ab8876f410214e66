/*
 * Shows the add-new-customer route in a ComposeView through the ComposeContainer wrapper, passing
 * it the view model and the fragment's nav controller and navigator.
 */
package addcustomer

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.customers.addnewcustomer.AddNewCustomerViewModel
import com.alveza.mhcpanel.feature_customers.ui.addnewcustomer.AddNewCustomerFragment
import ui.lifecycle.compose.ComposeContainer

@Composable
public fun ComposeViewHost(
    composeView: ComposeView,
    viewModel: AddNewCustomerViewModel,
    fragment: AddNewCustomerFragment
) {
    ComposeContainer.Render {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, tying the UI
        // to the hosting view's lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        AddNewCustomerRoute(viewModel, fragment.findNavController(), fragment.navigator)
    }
}
