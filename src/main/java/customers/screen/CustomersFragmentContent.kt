package customers.screen

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.feature_customers.ui.customers.CustomersFragment
import feature.customers.viewmodel.CustomersViewModel

@Composable
fun CustomersFragmentContent(
    viewModel: CustomersViewModel,
    fragment: CustomersFragment
) {
    // Back leaves the screen; a shown message is cleared in the view model.
    CustomersRoute(
        viewModel = viewModel,
        onBack = { fragment.findNavController().popBackStack() },
        navigator = fragment.navigator,
        onDateSelected = UiMessageShownRef(viewModel)
    )
}
