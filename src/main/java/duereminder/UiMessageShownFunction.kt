/*
 * Takes a message ID and launches OnUiMessageShownCoroutine in the view model's scope to record
 * that the message was shown. invoke returns before that work finishes.
 */
package duereminder

import app.duereminder.upload.AddNewDueReminderViewModel
import app.duereminder.upload.OnUiMessageShownCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UiMessageShownFunction(
    private val viewModel: AddNewDueReminderViewModel
) : (Long) -> Unit {
    override fun invoke(messageId: Long) {
        viewModel.viewModelScope.launch { OnUiMessageShownCoroutine(viewModel, messageId).onUiMessageShown() }
    }
}
