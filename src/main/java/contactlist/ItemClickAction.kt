/*
 * Binds one contact state to onItemSelected, turning it into a no-argument callback; every
 * invocation passes that same item.
 */
package contactlist

import app.contactlist.ContactListUiState

class ItemClickAction(
    val onItemSelected: (ContactListUiState.ContactState) -> Unit,
    val item: ContactListUiState.ContactState
) : () -> Unit {
    override fun invoke() {
        onItemSelected(item)
    }
}
