package app.healthid.otp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.aadhaar.OtpPinView
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState

/**
 * The OTP screen's list: where the OTP went, the six-digit OTP field (done submits it) and the
 * resend action, which waits out the timer.
 */
fun OtpLazyColumnContent(
    state: HealthIdOtpUiState,
    onOtpChanged: (otp: String) -> Unit,
    onSubmit: () -> Unit,
    onResend: () -> Unit,
): LazyListScope.() -> Unit = {
    item {
        Text(text = state.phrAddress.ifBlank { state.mobile.ifBlank { state.aadhaar } })
    }
    item {
        OtpPinView(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            pinText = state.otp,
            onPinTextChange = onOtpChanged,
            pinLength = 6,
            onDone = onSubmit,
        )
    }
    item {
        if (state.timer > 0) {
            Text(text = "00:%02d".format(state.timer))
        } else {
            TextButton(onClick = onResend, content = OtpScreenComposables.resendButtonContent)
        }
    }
}
