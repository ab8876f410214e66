package app.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_customers.ui.coupons.change_customer.ChangeCouponCustomerFragment
import changecustomer.ChangeCouponCustomerViewModel

/**
 * Wires the view model, the hosting ComposeView and the fragment into the dialog callbacks. A
 * fresh action object is built on every recomposition.
 */
class ChangeCustomerScreenContent(
    private val viewModel: ChangeCouponCustomerViewModel,
    private val composeView: ComposeView,
    private val fragment: ChangeCouponCustomerFragment,
) {

    @Composable
    operator fun invoke() {
        // View actions take the ComposeView, navigation actions take the fragment, and state
        // actions go through the view model.
        showCouponDialog(
            viewModel,
            dismissFunc = ComposeViewDismissAction(composeView),
            closeFunc = ComposeViewCloseAction(composeView),
            insertContactFunc = ContactInsertAction(composeView),
            fetchCouponsFunc = FetchServiceChargesFunction(viewModel),
            handleServiceChargeDataFunc = ServiceChargeResultHandler(
                fragment,
                viewModel
            ),
            openSupportLinkFunc = OpenSupportLinkAction(fragment),
            updateServicePricingUi = UpdateServiceChargesFunction(viewModel),
            closePricingDialogFunc = UpdateErrorStateFunction(viewModel),
            onUiMessageShownFunc = UiMessageShownFunction(viewModel),
            openPricingLink = ServiceChargeUrlOpener(
                composeView
            )
        )
    }
}
