/*
 * Recomposition lambda that calls SearchSheet again with the captured view model, nav controller
 * and navigator. The incoming changed value is ignored, and the captured flags are passed with bit
 * 1 set.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.customers.search.SearchSheet
import app.deeplink.DeeplinkNavigator
import customer.search.CustomerSearchViewModel

internal class CustomerListingUpdate(
    private val viewModel: CustomerSearchViewModel,
    private val listState: NavController,
    private val navigator: DeeplinkNavigator,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SearchSheet(
            viewModel = viewModel,
            listState = listState,
            navigator = navigator,
            composer = composer,
            flags = flags or 1,
        )
    }
}
