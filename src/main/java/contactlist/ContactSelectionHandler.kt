/*
 * Toggles a contact in the view model's selectedContacts list, allowing at most 30 selected
 * entries. A contact already in the list is removed; otherwise a copy marked selected is appended.
 * The new list is written through a compareAndSet loop. When 30 entries are already selected and
 * the tapped contact is not, a snackbar message is launched on viewModelScope and the list stays
 * unchanged.
 */
package contactlist

import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.feature_customers.R
import app.contactlist.ContactListUiState.ContactState
import app.contactlist.ContactListViewModel
import app.contactlist.ShowMessage
import kotlinx.coroutines.launch
import ui.message.UiMessage
import ui.message.UiText

class ContactSelectionHandler(private val receiver: ContactListViewModel) : (ContactState) -> Unit {
    override fun invoke(p1: ContactState) {
        val viewModel = receiver
        val contact = p1
        val selectedContacts = viewModel.selectedContacts.value
        // Only entries flagged selected are counted: 30 flagged entries block a new pick, while 29
        // still allow one.
        val selectedCount = selectedContacts.count { it.selected }
        // selection is full: a contact has to be unmarked before another one can be picked
        if (selectedCount == 30 && !contact.selected) {
            val snackbarText = UiMessage(UiText.ResourceText(R.string.contact_list_error_snackbar_un_mark_current_selection))
            viewModel.viewModelScope.launch {
                ShowMessage(viewModel, snackbarText)
            }
            return
        }
        val currentContacts = viewModel.selectedContacts.value
        val updatedList = if (currentContacts.contains(contact)) {
            currentContacts - contact
        } else {
            currentContacts + contact.copy(selected = true)
        }
        val selectedContactsFlow = viewModel.selectedContacts
        // updatedList is computed once before the loop, so a retry after a failed compareAndSet
        // writes that same list rather than recomputing it from the newer value.
        while (true) {
            val value = selectedContactsFlow.value
            if (selectedContactsFlow.compareAndSet(value, updatedList)) {
                return
            }
        }
    }
}
