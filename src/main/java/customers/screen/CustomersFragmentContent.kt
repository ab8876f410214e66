package customers.screen

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.feature_customers.ui.customers.CustomersFragment
import feature.customers.viewmodel.CustomersViewModel

@Composable
fun CustomersFragmentContent(
    viewModel: CustomersViewModel,
    fragment: CustomersFragment
) {
    // Back is routed to the host activity; a shown message is cleared in the view model.
    CustomersRoute(
        viewModel = viewModel,
        onBack = { fragment.requireActivity().onBackPressed() },
        navigator = fragment.navigator,
        onDateSelected = UiMessageShownRef(viewModel)
    )
}
