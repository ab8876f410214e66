/*
 * Immutable state for the document dashboard. The default, shared as Empty, has no documents and
 * no message, and treats the user as a guest.
 */
package app.zenlerex.list

import ui.message.UiMessage

data class ZenleRexViewState(
    val documents: List<Document> = emptyList(),
    val isGuest: Boolean = true,
    val uiMessage: UiMessage? = null
) {
    data class Document(
        val id: String,
        val title: Int,
        val desc: Int,
        val status: Int
    )

    companion object {
        val Empty = ZenleRexViewState()
    }
}
