/*
 * Gathers verification helpers: a build-dependent base URL, reason-code-to-message maps for proof
 * and PAN documents, workplace-type checks and text-field validators. Every validator pairs a
 * pattern from RegexPatterns with matchesOrOptional, which lets an empty optional field pass
 * before any regex runs. The workplace checks compare the type string case-insensitively, and
 * isStoreWorkPlace combines the pharmacy and lab checks.
 */
package app.mappings

import app.validation.RegexPatterns
import buildinfo2.BuildUtils
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.base_android.R

object VerificationHelper {
    /**
     * Chosen once when the object initializes: the staging build gets one URL and every other
     * build type gets the other.
     */
    @JvmField
    val baseUrl: String = if (BuildUtils.buildType == BuildType.STAGING) "https://share.example/MQN6" else "https://share.example/o9Ef"

    @JvmField
    val proofMessages: Map<Int, Int> = mapOf(
        1 to R.string.proof_name_mismatch,
        2 to R.string.proof_image_blurred,
        3 to R.string.proof_invalid_document
    )

    /**
     * Codes 2 and 3 are swapped relative to proofMessages: here 2 means an invalid image and 3 a
     * blurred one, so a reason code must be looked up in the map for its document kind. mapOf
     * returns a read-only map, and an unknown code gives null.
     */
    @JvmField
    val panMessages: Map<Int, Int> = mapOf(
        1 to R.string.pan_name_mismatch,
        3 to R.string.pan_image_blurred,
        2 to R.string.pan_invalid_image
    )

    /**
     * Null gives false; otherwise any case-insensitive occurrence of "super" counts, so
     * "SuperAdmin" and "non-super" both return true.
     */
    @JvmStatic
    fun isSuperType(src: String?) = src?.contains("super", true) == true
    /**
     * Whole-string match ignoring case: "lab" passes, but "LAB " with a trailing space or "LABS"
     * does not.
     */
    @JvmStatic
    fun isLabWorkPlace(workPlaceType: String) = workPlaceType.equals("LAB", ignoreCase = true)
    @JvmStatic
    fun isPharmaWorkPlace(workPlaceType: String) = workPlaceType.equals("PHARMA", ignoreCase = true)
    /** A pharmacy or a lab: the workplaces that keep a store, with orders and store pictures. */
    @JvmStatic
    fun isStoreWorkPlace(workPlaceType: String) = isPharmaWorkPlace(workPlaceType) || isLabWorkPlace(workPlaceType)

    /**
     * Each validator below hands its pattern to matchesOrOptional. Only a truly empty string is
     * skipped when optional, so " " still goes to the regex. With isOptional false, an empty text
     * passes only if the pattern itself accepts it.
     */
    @JvmStatic
    fun isValidDigits(text: String, isOptional: Boolean) = matchesOrOptional(RegexPatterns.digitsPattern, text, isOptional)
    @JvmStatic
    fun isValidAmount(text: String, isOptional: Boolean) = matchesOrOptional(RegexPatterns.amountPattern, text, isOptional)
    @JvmStatic
    fun isValidPan(text: String, isOptional: Boolean) = matchesOrOptional(RegexPatterns.panPattern, text, isOptional)
    @JvmStatic
    fun isValidOtp(text: String, isOptional: Boolean) = matchesOrOptional(RegexPatterns.otpPattern, text, isOptional)
    @JvmStatic
    fun isValidUpi(text: String, isOptional: Boolean) = matchesOrOptional(RegexPatterns.emailPattern, text, isOptional)
    @JvmStatic
    fun isValidGstin(text: String, isOptional: Boolean) = matchesOrOptional(RegexPatterns.gstinPattern, text, isOptional)
    /**
     * Uses androidEmailPattern rather than the emailPattern that isValidUpi uses, so the two
     * checks may accept different texts.
     */
    @JvmStatic
    fun isValidEmail(text: String, isOptional: Boolean) = matchesOrOptional(RegexPatterns.androidEmailPattern, text, isOptional)
    @JvmStatic
    fun isValidPersonName(text: String, isOptional: Boolean) = matchesOrOptional(RegexPatterns.fullNamePattern, text, isOptional)
    @JvmStatic
    fun isValidPharmacyName(text: String, isOptional: Boolean) = matchesOrOptional(RegexPatterns.alphanumericSpacePattern, text, isOptional)
    @JvmStatic
    fun isValidMobileNumber(text: String, isOptional: Boolean) = matchesOrOptional(RegexPatterns.mobilePattern, text, isOptional)

    /** An optional field may be left empty; otherwise the whole text must match. */
    private fun matchesOrOptional(pattern: Regex, text: String, isOptional: Boolean) =
        if (isOptional && text.isEmpty()) true else pattern.matches(text)
}
