/*
 * Wires the view model, the host view and the fragment into showCouponDialog. Each callback is a
 * small action object built from one of these three, so the dialog only sees plain functions.
 * Confirm branches on whether the customer is registered, and the registered branch reuses the
 * same charge-fetching function as submit.
 */
package app.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.feature_customers.ui.coupons.change_customer.ChangeCouponCustomerFragment
import changecustomer.ChangeCouponCustomerViewModel

class ChangeCustomerScreenContent(
    private val viewModel: ChangeCouponCustomerViewModel,
    private val composeView: ComposeView,
    private val fragment: ChangeCouponCustomerFragment,
) {

    @Composable
    operator fun invoke() {
        // Both objects are created again on each recomposition of this function, since neither is
        // wrapped in remember.
        val insertContact = ContactInsertAction(composeView)
        val fetchCharges = FetchServiceChargesFunction(viewModel)
        // The view model is passed positionally and the callbacks by name, so their order here
        // does not need to match the parameter list.
        showCouponDialog(
            viewModel,
            onBack = ComposeViewDismissAction(composeView),
            onCancel = ComposeViewCloseAction(composeView),
            // A registered customer goes on to the price; a new one is registered first (OTP).
            onConfirm = { number, registered ->
                if (registered) fetchCharges() else insertContact(viewModel.customerName.value, number)
            },
            onSubmit = fetchCharges,
            onServiceCharge = ServiceChargeResultHandler(
                fragment,
                viewModel
            ),
            onRetry = OpenSupportLinkAction(fragment),
            onServiceChargeChanged = UpdateServiceChargesFunction(viewModel),
            onSuccessChanged = UpdateErrorStateFunction(viewModel),
            onMessageChanged = UiMessageShownFunction(viewModel),
            onCustomerPicked = ServiceChargeUrlOpener(
                composeView
            )
        )
    }
}
