package formatting

/**
 * An amount as shown beside the rupee sign: whole amounts without decimals (5.0 gives "5"), others
 * as they are (5.25 gives "5.25"), and a missing amount as "0".
 */
fun formatAmount(amount: Double?): String = when {
    amount == null -> "0"
    amount % 1.0 == 0.0 -> amount.toInt().toString()
    else -> amount.toString()
}
