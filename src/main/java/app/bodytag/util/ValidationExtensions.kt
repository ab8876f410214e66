package app.bodytag.util

/** The form checks as extensions; an optional field may also be left empty. */
fun String.isValidEmailDefault(isOptional: Boolean = false): Boolean = BodyTagUtils.isValidEmail(this, isOptional)

fun String.isValidPhoneNumberDefault(isOptional: Boolean = false): Boolean = BodyTagUtils.isValidPhoneNumber(this, isOptional)

fun String.isValidUrlOrBlank(isOptional: Boolean = false): Boolean = BodyTagUtils.isValidUrlOrBlankDefault(this, isOptional, 0)

fun String.normalizeIndianPhone(): String = BodyTagUtils.normalizeIndianPhone(this)

fun String.sanitizePhoneNumber(): String? = BodyTagUtils.sanitizePhoneNumber(this)
