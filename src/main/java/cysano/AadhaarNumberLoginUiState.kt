/*
 * Holds the immutable state of the Aadhaar login screen: a loading flag, the entered text, and at
 * most one pending message.
 */
package cysano

import app.aadhaar.UiMessage
import app.aadhaar.ValidationPatterns

data class AadhaarNumberLoginUiState(
    val loading: Boolean = false,
    val aadhaar: String = "",
    val uiMessage: UiMessage? = null,
) {
    companion object {
        val DEFAULT_STATE = AadhaarNumberLoginUiState()
    }

    /**
     * For example, twelve digits entered while loading still counts as invalid.
     */
    internal fun isAadhaarValid(): Boolean =
        !loading &&
            aadhaar.isNotBlank() &&
            aadhaar.length == 12 &&
            aadhaar.matches(ValidationPatterns.digitsPattern)
}
