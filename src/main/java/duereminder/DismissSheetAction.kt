/*
 * A callable object that runs four callbacks in a fixed order: it toggles the sheet, clears focus,
 * calls a() on the handler, then calls onAttachmentClicked.
 */
package duereminder

import a1.x_2
import androidx.compose.ui.focus.FocusManager

class DismissSheetAction(
    val onToggleSheet: () -> Unit,
    val sheetState: FocusManager,
    val attachmentHandler: x_2,
    val onAttachmentClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
      onToggleSheet()
      sheetState.clearFocus()
      attachmentHandler.a()
      onAttachmentClicked()
    }
}
