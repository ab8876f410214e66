/*
 * Recomposition entry that calls ContactsSection again with the captured modifier, state, paging
 * items and callbacks. It uses the composer passed in, but instead of the incoming p2 it reuses
 * the stored changed flags with the lowest bit set.
 */
package contactlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.contactlist.ContactListUiState
import app.contactlist.ContactListUiState.ContactState
import kotlin.Unit
import kotlin.jvm.functions.Function2

class ContactListScreenWrapper(
    val modifier: Modifier,
    val state: ContactListUiState,
    val pagingItems: LazyPagingItems<ContactState>,
    val onItemClick: (ContactState) -> Unit,
    val onDismiss: () -> Unit,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ContactsSection(modifier, state, pagingItems, onItemClick, onDismiss, p1, changed or 1)
    }
}
