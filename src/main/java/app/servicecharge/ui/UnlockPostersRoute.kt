package app.servicecharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun UnlockPostersRoute(
    modifier: Modifier,
    state: UnlockPostersViewState,
    onAction: (UnlockPostersAction) -> Unit
) {
    // SheetContent takes state before modifier.
    SheetContent(state, modifier, onAction)
}
