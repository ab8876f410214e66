package app.ui5

import androidx.lifecycle.viewModelScope
import customer.search.CustomerSearchViewModel
import customer.search.DismissUiMessageCoroutine
import kotlinx.coroutines.launch

class UiMessageShownReference(
    val receiver: CustomerSearchViewModel
) : (Long) -> Unit {

    /**
     * Launches one DismissUiMessageCoroutine per call in the view model's scope, capturing
     * receiver and messageId.
     */
    override fun invoke(messageId: Long) {
        receiver.viewModelScope.launch { DismissUiMessageCoroutine(receiver, messageId)() }
    }
}
