/*
 * Maps a contact state to its number field, returned as Any?.
 */
package contactlist

import app.contactlist.ContactListUiState

object ItemNameSelector : (ContactListUiState.ContactState) -> Any? {
    override fun invoke(it: ContactListUiState.ContactState) = it.number
}
