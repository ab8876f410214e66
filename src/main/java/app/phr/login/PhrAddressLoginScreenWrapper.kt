/*
 * Forwards its modifier, state and all four callbacks unchanged to StatusContent, passing
 * onPhrAddressChanged in as onInputChange.
 */
package app.phr.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PhrAddressLoginScreenWrapper(
    modifier: Modifier,
    state: PhrAddressLoginUiState,
    onPhrAddressChanged: (String) -> Unit,
    onVerifyClick: () -> Unit,
    onBackClick: () -> Unit,
    onQrScanClick: () -> Unit
) {
    StatusContent(
        modifier = modifier,
        state = state,
        onInputChange = onPhrAddressChanged,
        onVerifyClick = onVerifyClick,
        onBackClick = onBackClick,
        onQrScanClick = onQrScanClick
    )
}
