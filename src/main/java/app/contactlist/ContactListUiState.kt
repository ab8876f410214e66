/*
 * Holds the contact list screen's state (loading flag, search text, an optional message, contact
 * counts and purpose) and a per-contact row state with selected and already-added flags.
 */
package app.contactlist

import ui.message.UiMessage

data class ContactListUiState(
   val loading: Boolean = false,
   val searchQuery: String = "",
   val uiMessage: UiMessage? = null,
   val totalContacts: Int = 0,
   val selectedContactCount: Int = 0,
   val purpose: String = ""
) {

    data class ContactState(val name: String,
                            val number: String,
                            val selected: Boolean,
                            val alreadyAdded: Boolean)

    companion object {
        val nullState: ContactListUiState? = null
        /**
         * One shared instance with every field at its default, e.g. totalContacts 0.
         */
        val DEFAULT = ContactListUiState()
    }
}
