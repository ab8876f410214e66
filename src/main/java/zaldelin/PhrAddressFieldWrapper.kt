/*
 * Passes its modifier, state and both callbacks unchanged to PhrAddressBody, adding no layout or
 * logic of its own.
 */
package zaldelin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PhrAddressFieldWrapper(
    modifier: Modifier,
    state: DorveLioPhrAddressUiState,
    onValueChange: (String) -> Unit,
    onRetry: () -> Unit
) {
    PhrAddressBody(
        modifier = modifier,
        state = state,
        onValueChange = onValueChange,
        onRetry = onRetry,
    )
}
