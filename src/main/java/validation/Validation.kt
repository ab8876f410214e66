package validation

import app.mappings.VerificationHelper

/** Text checks of the app's input forms; an optional field may also be left empty. */
fun String.isValidEmail(isOptional: Boolean = false): Boolean = VerificationHelper.isValidEmail(this, isOptional)

fun String.isValidName(isOptional: Boolean = false): Boolean = VerificationHelper.isValidPersonName(this, isOptional)

fun String.isValidUpi(isOptional: Boolean = false): Boolean = VerificationHelper.isValidUpi(this, isOptional)

fun String.isValidMobileNumber(isOptional: Boolean = false): Boolean = VerificationHelper.isValidMobileNumber(this, isOptional)

fun String.isValidUUID(isOptional: Boolean = false): Boolean = app.bodytag.util.BodyTagUtils.isValidUuid(this, isOptional)
