/*
 * Binds the view model, back callback, navigator and date callback into a composable lambda that
 * renders CustomersRoute with them unchanged.
 */
package customers.screen

import androidx.compose.runtime.Composable
import app.deeplink.DeeplinkNavigator
import feature.customers.viewmodel.CustomersViewModel

private class CustomersScreenLayout(
    private val viewModel: CustomersViewModel,
    private val onBack: () -> Unit,
    private val navigator: DeeplinkNavigator,
    private val onDateSelected: (Long) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CustomersRoute(
            viewModel = viewModel,
            onBack = onBack,
            navigator = navigator,
            onDateSelected = onDateSelected
        )
    }
}
