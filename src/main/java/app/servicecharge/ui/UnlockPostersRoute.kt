/*
 * Hands the modifier, state and action callback straight to UnlockPostersContent, adding no logic
 * of its own.
 */
package app.servicecharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun UnlockPostersRoute(
    modifier: Modifier,
    state: UnlockPostersViewState,
    onAction: (UnlockPostersAction) -> Unit
) {
    UnlockPostersContent(modifier = modifier, state = state, onAction = onAction)
}
