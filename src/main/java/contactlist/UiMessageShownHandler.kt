package contactlist

import androidx.lifecycle.viewModelScope
import app.contactlist.ContactListViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.launch

class UiMessageShownHandler(receiver: ContactListViewModel) : FunctionReference(1, receiver, ContactListViewModel::class.java, "onUiMessageShown", "onUiMessageShown(J)V", 0), Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        val viewModel = receiver as ContactListViewModel
        val uiMessageId = p1
        // Clearing runs in viewModelScope, so it is cancelled along with the view model. invoke
        // returns before the message is cleared.
        viewModel.viewModelScope.launch {
            viewModel.clearUiMessage(uiMessageId)
        }
    }
}
