/*
 * Holds the OTP screen's modifier, state and callbacks so the composer can call OtpContent again
 * with the same arguments.
 */
package app.healthid.otp

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import kotlin.jvm.internal.Lambda

// Recomposition callback that re-invokes the OTP screen content with the captured arguments.
class OtpScreenLambda(
    val modifier: Modifier,
    val state: HealthIdOtpUiState,
    val onOtpChange: (String) -> Unit,
    val onConfirm: () -> Unit,
    val onBack: () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The composer's Int argument is ignored, and the stored flags are passed with their
        // lowest bit set.
        OtpContent(modifier, state, onOtpChange, onConfirm, onBack, composer, changed or 1)
    }
}
