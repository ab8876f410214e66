/*
 * Clears a shown UI message by launching clearUiMessage with its id in the view model's scope,
 * which ties the work to the view model's lifetime rather than the caller's.
 */
package app.website.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.provider2.EditStoreWebsiteViewModel

class UiMessageShownAdapter(private val receiver: EditStoreWebsiteViewModel) :
    (Long) -> Unit {
    override operator fun invoke(messageId: Long) {
        receiver.viewModelScope.launch {
            receiver.clearUiMessage(messageId)
        }
    }
}
