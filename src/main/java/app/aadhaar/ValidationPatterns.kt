package app.aadhaar

/**
 * The patterns that the forms check their input against.
 */
object ValidationPatterns {
    /** A name: letters, with spaces and dots between them. */
    val namePattern = Regex("^[A-Za-z][A-Za-z .]*$")

    /** An OTP of six digits. */
    val pinPattern = Regex("^[0-9]{6}$")

    /** Digits only. */
    val digitsPattern = Regex("^[0-9]*$")

    private val mobileNumberPattern = Regex("^[6-9][0-9]{9}$")

    /** A ten-digit Indian mobile number, which starts with 6 to 9. */
    fun isValidMobileNumber(number: String) = mobileNumberPattern.matches(number)
}
