/*
 * Hides the sheet when it is visible, otherwise shows it, suspending while it animates.
 */
package app.ui5

import androidx.compose.material.ModalBottomSheetState

internal suspend fun toggleBottomSheet(sheet: ModalBottomSheetState) {
    if (sheet.isVisible) sheet.hide() else sheet.show()
}
