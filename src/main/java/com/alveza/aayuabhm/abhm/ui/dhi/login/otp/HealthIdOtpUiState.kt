/*
 * Holds the immutable state of the OTP screen. By default it has empty strings, a zero timer, and
 * null loading, message and origin. It also defines the OtpOrigin values that HealthIdOtpFragment
 * branches on.
 */
package com.alveza.aayuabhm.abhm.ui.dhi.login.otp

import androidx.annotation.StringRes
import com.alveza.aayuabhm.abhm.R
import app.aadhaar.UiMessage
import app.aadhaar.ValidationPatterns

data class HealthIdOtpUiState(
    val mobile: String = "",
    val aadhaar: String = "",
    val phrAddress: String = "",
    val otp: String = "",
    val timer: Long = 0L,
    val loading: Boolean? = null,
    val uiMessage: UiMessage? = null,
    val origin: OtpOrigin? = null,
    @StringRes val titleRes: Int = R.string.empty_string,
) {
    // Submittable only when not loading and the OTP is non-blank and matches the expected pattern.
    val isOtpValid: Boolean get() = loading == false && otp.isNotBlank() && ValidationPatterns.pinPattern.matches(otp)

    companion object {
        // A shared default instance, equal to any state built with no arguments.
        val EMPTY = HealthIdOtpUiState()
    }

    /**
     * HealthIdOtpFragment's onCreate has no branch of its own for AADHAAR_MOBILE.
     */
    enum class OtpOrigin { MOBILE, AADHAAR,AADHAAR_MOBILE, MEMBER,ADD_MEMBER, NONE }
}
