/*
 * Packs a view model and ten callbacks into a single composable lambda that renders the coupon
 * dialog. Each invocation calls showCouponDialog and passes every stored value under the parameter
 * of the same name, so the caller builds the dialog's wiring once and hands it on as a plain
 * @Composable () -> Unit.
 */
package app.compose2

import androidx.compose.runtime.Composable
import changecustomer.ChangeCouponCustomerViewModel
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse

private class CouponCustomerContentLambda(
    private val uiState: ChangeCouponCustomerViewModel,
    private val onBack: () -> Unit,
    private val onToggleSheet: () -> Unit,
    private val onSubmitCoupon: (String, String) -> Unit,
    private val onCancel: () -> Unit,
    private val onCustomerSelected: (ServiceChargeResponse) -> Unit,
    private val onRetry: () -> Unit,
    private val onCustomerPicked: (ServiceChargeResponse) -> Unit,
    private val onSheetToggled: (Boolean) -> Unit,
    private val onAmountChanged: (Long) -> Unit,
    private val onNoteChanged: (String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The view model goes in as uiState, and every callback is forwarded unchanged, with none
        // wrapped or dropped.
        showCouponDialog(
            uiState = uiState,
            onBack = onBack,
            onToggleSheet = onToggleSheet,
            onSubmitCoupon = onSubmitCoupon,
            onCancel = onCancel,
            onCustomerSelected = onCustomerSelected,
            onRetry = onRetry,
            onCustomerPicked = onCustomerPicked,
            onSheetToggled = onSheetToggled,
            onAmountChanged = onAmountChanged,
            onNoteChanged = onNoteChanged
        )
    }
}
