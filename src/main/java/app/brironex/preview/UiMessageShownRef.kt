/*
 * Given a message id, launches UiMessageShownDelay for it in the view model's scope and returns
 * without waiting.
 */
package app.brironex.preview

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UiMessageShownRef(val viewModel: BriroNexPreviewViewModel) : (Long) -> Unit {
    override fun invoke(messageId: Long) {
        viewModel.viewModelScope.launch {
            UiMessageShownDelay(viewModel, messageId)()
        }
    }
}
