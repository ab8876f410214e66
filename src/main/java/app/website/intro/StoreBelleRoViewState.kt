/*
 * Holds the state of the intro screen. Its defaults are a guest, not approved, empty strings and
 * no message, and DEFAULT_STATE captures exactly these values.
 */
package app.website.intro

import ui.message.UiMessage

data class StoreBelleRoViewState (
    val isGuest: Boolean = true,
    val isApproved: Boolean = false,
    val suggestedDomain: String = "",
    val postersPrice: String = "",
    val uiMessage: UiMessage? = null,
){
    companion object {
        internal val DEFAULT_STATE = StoreBelleRoViewState()
    }
}
