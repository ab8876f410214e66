/*
 * Shows a UiMessage built from the given Int as resource text through the view model.
 */
package app.brironex.preview

import ui.message.UiMessage
import ui.message.UiText

class PosterIndexHandler(
    private val state: BriroNexPreviewViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        state.showMessage(UiMessage(UiText.ResourceText(index)))
    }

}
