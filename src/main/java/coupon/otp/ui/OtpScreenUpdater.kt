/*
 * Passes the modifier, view state and code, submit and resend callbacks unchanged, in the same
 * order, to CouponOtpForm.
 */
package coupon.otp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coupon.otp.ui.CustomerCouponOtpViewState as CouponOtpViewState

@Composable
fun OtpScreenUpdater(
    modifier: Modifier,
    state: CouponOtpViewState,
    onCodeChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onResend: () -> Unit
) {
    CouponOtpForm(modifier, state, onCodeChange, onSubmit, onResend)
}
