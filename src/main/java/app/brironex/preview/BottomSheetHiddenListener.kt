/*
 * Confirms every bottom sheet state change, telling the view model when the sheet becomes hidden.
 */
package app.brironex.preview

import androidx.compose.material.ModalBottomSheetValue

class BottomSheetHiddenListener(
    private val viewModel: BriroNexPreviewViewModel,
) : (ModalBottomSheetValue) -> Boolean {

    override fun invoke(
        value: ModalBottomSheetValue,
    ): Boolean {
        if (value == ModalBottomSheetValue.Hidden) {
            viewModel.setBottomSheetState(BottomSheetState.HiddenSheetState)
        }

        // No transition is ever vetoed.
        return true
    }
}
