package util

import java.util.Locale

/**
 * A price as the item cards show it: a whole amount without decimals (90.0 gives "90"), any other
 * amount with at most two decimals and no trailing zeros (90.5 gives "90.5").
 */
fun Double.formatWithPrecision(): String =
    if (this % 1.0 == 0.0) toLong().toString()
    else String.format(Locale.US, "%.2f", this).trimEnd('0').trimEnd('.')
