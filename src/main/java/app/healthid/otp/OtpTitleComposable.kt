/*
 * Shows the screen title from uiState.titleRes as h6 text in the theme's onSurface color.
 */
package app.healthid.otp

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState

@Composable
fun OtpTitleComposable(uiState: HealthIdOtpUiState) {
    // titleRes is chosen by the view model from the stored entry point.
    val title = stringResource(uiState.titleRes)
    androidx.compose.material.Text(
        text = title,
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.h6,
    )
}
