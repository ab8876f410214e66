package app.brironex.preview

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

//Shows the bottom sheet for the result state after dropping focus and the keyboard, hides it otherwise
suspend fun briroNexPreviewScreenCoroutine(
    uiState: BottomSheetState,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    bottomSheetState: ModalBottomSheetState
) {
    when (uiState) {
        is BottomSheetState.EditBanner, is BottomSheetState.ImagePicker -> {
            // Focus and keyboard are dropped before show(), which suspends until the sheet is
            // shown.
            focusManager.clearFocus()
            keyboardController?.hide()
            bottomSheetState.show()
        }
        else -> {
            // Every other state hides the sheet.
            bottomSheetState.hide()
        }
    }
}
