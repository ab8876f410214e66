/*
 * Reports a shown UI message by its id. Each call launches a coroutine on viewModelScope that runs
 * OnUiMessageShown for the view model, so the call returns without waiting for that work.
 */
package contactlist

import androidx.lifecycle.viewModelScope
import app.contactlist.ContactListViewModel
import app.contactlist.OnUiMessageShown
import kotlinx.coroutines.launch

class UiMessageShownHandler(private val receiver: ContactListViewModel) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        val viewModel = receiver
        val uiMessageId = p1
        viewModel.viewModelScope.launch {
            OnUiMessageShown(viewModel, uiMessageId)
        }
    }
}
