/*
 * Renders the top-bar buttons inside a row. A first button appears only when the state reports
 * payout info, and it passes its size and global position to the caller. A second button is always
 * shown. Both click handlers wrap the one action callback and are remembered keyed on it, so they
 * are rebuilt only when that callback changes.
 */
package galvevex

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.layout.RowScope

@Composable
internal fun RowScope.TopBarContent(
    state: GalveVexViewState,
    onSizeChanged: (IntSize) -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit,
    onAction: (GalveVexAction) -> Unit
) {
    // Without payout info this button is absent, so the size and position callbacks never fire.
    if (state.payoutInfoPresent) {
        IconButton(
            onClick = remember(onAction) { NavigateBackCallback(onAction) },
            modifier = Modifier
                .onSizeChanged(onSizeChanged)
                .onGloballyPositioned(onPositioned),
            content = SavedButtonIcons.savedButtonUpdateIcon
        )
    }

    IconButton(
        onClick = remember(onAction) { RefreshCallback(onAction) },
        content = SavedButtonIcons.helpButtonIcon
    )
}
