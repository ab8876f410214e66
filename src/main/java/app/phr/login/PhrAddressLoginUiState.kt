/*
 * Holds the typed address, a status starting as BlankMessage and an isTesting flag; Default uses
 * all three defaults.
 */
package app.phr.login

import app.ui.dialog.UiMessage

data class PhrAddressLoginUiState(
    val isTesting: Boolean = false,
    val phrAddress: String = "",
    val status: UiMessage = UiMessage.BlankMessage
) {
    companion object {
        @JvmField
        val Default = PhrAddressLoginUiState()
    }
}
