package app.validation

import android.util.Patterns

object RegexPatterns {
    /**
     * 3 to 50 characters; hyphens allowed only between alphanumeric ends.
     */
    val slugPattern = "[a-zA-Z0-9][a-zA-Z0-9-]{1,48}[a-zA-Z0-9]".toRegex()
    val otpPattern = Regex("^[a-zA-Z\\d]*$")
    val panPattern = Regex("[A-Z]{5}[0-9]{4}[A-Z]")
    val mobilePattern = Regex("^[6-9]\\d{9}$")
    val fourDigitPattern = Regex("\\d{4}")
    val digitsPattern = Regex("\\d+")
    /**
     * Up to six integer digits and two decimals, e.g. "123456.78"; at least one digit precedes any
     * dot.
     */
    val amountPattern = Regex("\\d{1,6}?(\\.\\d{0,2})?")
    /**
     * Every part is optional, so an empty string or a lone "." also matches.
     */
    val decimalPattern = Regex("\\d{0,2}?(\\.\\d{0,2})?")
    val emailPattern = Regex("^[\\w.-]+@[\\w]+$")
    val usernamePattern = Regex("^[\\w.-]+$")
    val namePattern = Regex("(?:[\\p{L}\\p{M}] ?)+$")
    val alphanumericPattern = Regex("(?:[A-Za-z0-9])+")
    val fullNamePattern = Regex("(?:[\\p{L}\\p{M}] ?)+$")
    val androidEmailPattern = Patterns.EMAIL_ADDRESS.toRegex()
    val bankAccountPattern = Regex("^\\d{9,18}$")
    val ifscPattern = Regex("^[A-Za-z]{4}0[A-Z0-9]{6}$")
    val gstinPattern = Regex("\\d{2}[A-Z]{5}\\d{4}[A-Z][A-Z\\d][Z][A-Z\\d]")
    val alphanumericSpacePattern = Regex("^[A-Za-z0-9 _]*[A-Za-z0-9][A-Za-z0-9 _]*$")
    val alphanumericWithSpaceOrHypenPattern = Regex("^[a-zA-Z0-9]+[-/a-zA-Z0-9]*[a-zA-Z0-9]+$")
    val alphanumericWithHypenPattern = Regex("^[a-zA-Z0-9]+[-/a-zA-Z0-9]*$")
    val zipCode = Regex("^[1-9]\\d{5}$")
    // Its callers (the MRP of an inventory item, a wallet recharge) check amounts with it.
    val ipAddress = amountPattern
    val password = Regex("^\\S{6,}$")
    val date = Regex("^\\d{2}/\\d{2}/\\d{4}$")
    val address = Regex("^[\\w\\s,./#-]+$")
    // Its callers (a new customer's or patient's number) check mobile numbers with it.
    val uuid = mobilePattern
    val url = Patterns.WEB_URL.toRegex()

    /** A store website name: a slug of [slugPattern]. */
    fun isValidWebsite(website: String): Boolean = slugPattern.matches(website)
}
