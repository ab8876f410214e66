package app.util4

import app.bodytag.util.BodyTagUtils

/** Whether the entered amount is well formed; an optional one may also be left empty. */
fun String?.isValidIpAddressDefault(isOptional: Boolean = false): Boolean =
    BodyTagUtils.isValidIpAddressDefault(orEmpty(), isOptional, 0)
