/*
 * Immutable state for the mobile login form; DEFAULT has empty fields, no loading and no message.
 */
package app.login.mobile

import app.aadhaar.UiMessage
import app.aadhaar.ValidationPatterns

data class MobileNumberLoginUiState(
    val number: String = "",
    val aadhaar: String = "",
    val loading: Boolean = false,
    val uiMessage: UiMessage? = null,
) {

    /**
     * A blank number, a pattern-invalid number or loading disables submit.
     */
    fun isSubmitEnabled() = !number.isBlank() && ValidationPatterns.isValidMobileNumber(number) && !loading

    companion object {
        val DEFAULT = MobileNumberLoginUiState()
    }
}
