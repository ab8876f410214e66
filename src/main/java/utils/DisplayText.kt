package utils

import text.capitalizeFirst

/** A code such as "PACK_OF_10" as a user reads it: "Pack of 10". */
fun toDisplayText(value: String): String =
    value.replace('_', ' ').capitalizeFirst()
