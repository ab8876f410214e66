/*
 * Passes every argument unchanged, isLoading included, straight to ToggleButtonContent and adds no
 * layout or state of its own.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun StoreInventoryActivateContentWrapper(
    modifier: Modifier,
    showCloseButton: Boolean,
    showActions: Boolean,
    iconRes: Int,
    titleRes: Int?,
    subtitleRes: Int?,
    primaryButtonTextRes: Int?,
    onClose: () -> Unit,
    secondaryButtonTextRes: Int?,
    primaryButtonAction: () -> Unit,
    showAnimation: Boolean,
    secondaryButtonAction: () -> Unit,
    isLoading: Boolean
) {
    // The arguments are positional, so their order must follow ToggleButtonContent's declaration.
    // A swap between two Int? ids or two lambdas would still compile.
    ToggleButtonContent(modifier, showCloseButton, showActions, iconRes, titleRes, subtitleRes, primaryButtonTextRes, onClose, secondaryButtonTextRes, primaryButtonAction, showAnimation, secondaryButtonAction, isLoading)
}
