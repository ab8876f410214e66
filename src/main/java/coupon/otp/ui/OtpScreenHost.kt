/*
 * Renders the coupon OTP screen for one view model and ComposeView. Each screen callback is a
 * reference object built on the view model, and back press goes to one built from the ComposeView.
 */
package coupon.otp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.coupons.otp.CustomerCouponOtpViewModel
import ui.lifecycle.compose.ComposeContainer

class OtpScreenHost(
    private val viewModel: CustomerCouponOtpViewModel,
    private val composeView: ComposeView
) {

    /**
     * As an operator, the host can be called like a function, host(), from composable code.
     */
    @Composable
    operator fun invoke() = ComposeContainer.Render {
        CustomerCouponOtpScreen(
            viewModel = viewModel,
            onBackPressed = ComposeViewDisposeLambda(composeView),
            onOtpChanged = UpdateAndSubmitOtpReference(viewModel),
            // the resend text button hands on the customer's number, the verify button nothing
            onNextButtonPressed = RequestCouponOtpReference(viewModel),
            onResendRequested = VerifyCouponOtpReference(viewModel),
            onShowMessagePressed = OnUiMessageShownReference(viewModel)
        )
    }
}
