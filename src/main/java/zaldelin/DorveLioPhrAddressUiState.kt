/*
 * Immutable screen state holding inputs, request flag, status, suggestions and an optional
 * message. Derived getters decide whether submit is allowed and which suffix applies.
 */
package zaldelin

import app.aadhaar.UiMessage as AadhaarUiMessage
import app.ui.dialog.UiMessage

data class DorveLioPhrAddressUiState(
    val loading: Boolean = false,
    val isTesting: Boolean = false,
    val phrAddress: String = "",
    val mobile: String = "",
    val aadhaar: String = "",
    val status: UiMessage = UiMessage.BlankMessage,
    val statusMessage: String? = null,
    val suggestions: List<String> = emptyList(),
    val uiMessage: AadhaarUiMessage? = null,
) {

    // Requires a non-blank address, no pending request and a successful status
    val isSubmitEnabled: Boolean
        get() = !phrAddress.isBlank() && !loading && status is UiMessage.Success

    val namespace: String
        get() = if (isTesting) "@sbx" else "@abdm"

    companion object {
        val INITIAL = DorveLioPhrAddressUiState()
        /**
         * EMPTY is always null; INITIAL holds every default.
         */
        val EMPTY: DorveLioPhrAddressUiState? = null
    }
}
