/*
 * Renders the OTP entry column: a four-digit pin field bound to the view state's otp text, and a
 * resend button whose label and enabled state follow the countdown. Typed changes go out through
 * onCodeChange, and pressing resend passes the state's phone number to onSubmit.
 */
package coupon.otp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coupon.otp.ui.CustomerCouponOtpViewState as CouponOtpViewState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_customers.R
import app.text.compose.OtpPinView

@Composable
fun OtpInputContent(
    state: CouponOtpViewState,
    onCodeChange: (String) -> Unit,
    onSubmit: (String) -> Unit
) {
    // Padding is on start, top and end only, and the 8 dp spacing separates the pin field from the
    // resend button.
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The pin field is disabled while isLoading or refreshing is true, so no edits come in
        // during either state.
        OtpPinView(
            modifier = Modifier,
            pinText = state.otp,
            onPinTextChange = onCodeChange,
            pinLength = 4,
            enabled = !(state.isLoading || state.refreshing)
        )

        // Resend is only possible once the count down has run out
        TextButton(
            content = {
                Icon(ImageVector.vectorResource(R.drawable.ic_sms), "Resend Otp")
                Spacer(Modifier.width(6.dp))
                Text(
                    text = if (state.countDownTimer == 0L) {
                        // Only a countDownTimer of exactly 0 shows the reset label; any other
                        // value, for example 30, goes into the countdown string as "30".
                        stringResource(R.string.coupons_otp_count_down_reset)
                    } else {
                        // The remaining seconds are turned into text before they are handed to the
                        // string resource as its format argument.
                        stringResource(
                            R.string.coupons_otp_count_down,
                            state.countDownTimer.toString()
                        )
                    },
                    style = MaterialTheme.typography.body2,
                    fontWeight = FontWeight.Medium
                )
            },
            onClick = { onSubmit(state.phoneNumber) },
            enabled = state.countDownTimer == 0L
        )
    }
}
