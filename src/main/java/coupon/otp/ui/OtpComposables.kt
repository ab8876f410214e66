package coupon.otp.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.alveza.mhcpanel.feature_customers.R

/**
 * Shared composable slots for the OTP screen.
 */
object OtpComposables {

    /**
     * Verify-OTP submit button content.
     */
    val verifyButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.coupons_otp_verify_cta),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
    }
}
