/*
 * Composable content that builds the customer search scaffold and wires each scaffold callback to
 * a small handler object around the view model, navigator or nav controller. When the inputs are
 * reported unchanged it skips to the group end. Otherwise it remembers one options callback keyed
 * on onCustomerClick and passes everything, with the composer, to SearchScaffold.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import app.coupon.ui.CustomerOptionsAction
import app.customers.search.SearchScaffold
import app.customers.search.unwrapState
import app.deeplink.DeeplinkNavigator
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import customer.search.CustomerSearchViewModel

internal class CustomerListingContent(
    private val viewModel: CustomerSearchViewModel,
    private val customers: LazyPagingItems<CustomerListingViewState>,
    private val onCustomerClick: (CustomerOptionsAction) -> Unit,
    private val searchState: State<CustomerSearchUiState>,
    private val listState: NavController,
    private val navigator: DeeplinkNavigator,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Remembers one click callback per onCustomerClick instance
            composer.startReplaceableGroup(1157296644)
            // changed is true when onCustomerClick differs from the instance recorded in the
            // previous composition, which forces a new callback to be built.
            val invalid = composer.changed(onCustomerClick)
            var onCustomerOptions = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered in this slot yet, as on the first
            // composition.
            if (invalid || onCustomerOptions === Composer.Empty) {
                onCustomerOptions = CustomerOptionsCallback(onCustomerClick)
                composer.updateRememberedValue(onCustomerOptions)
            }
            composer.endReplaceableGroup()

            // rememberedValue is untyped, so the remembered callback must be cast back to the
            // function type SearchScaffold expects.
            @Suppress("UNCHECKED_CAST")
            SearchScaffold(
                state = searchState.unwrapState(),
                customers = customers,
                onBackClick = DismissNavigationAction(listState),
                onSearchQueryChange = UpdateSearchQueryReference(viewModel),
                onCallClick = CallCustomerHandler(navigator),
                onCustomerClick = onCustomerOptions as (CustomerOptionsAction) -> Unit,
                onMessageClick = DialPhoneAction(navigator),
                onMessageShown = UiMessageShownReference(viewModel),
                composer = composer,
                changed = 64,
            )
        }
    }
}
