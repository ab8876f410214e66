/*
 * Wraps a string resource id in a UiMessage and emits it through draftHolder.
 */
package addupdate

import ui.message.UiMessage
import ui.message.UiText

internal suspend fun StoreInventoryAddUpdateViewModel.showMessageCoroutine(messageResId: Int) {
    draftHolder.emitMessage(UiMessage(message = UiText.ResourceText(messageResId)))
}
