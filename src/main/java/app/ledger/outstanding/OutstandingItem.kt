/*
 * Defines the four row kinds of the outstanding list; only Amount and Cta carry data.
 */
package app.ledger.outstanding

sealed class OutstandingItem {

    object TitleItem : OutstandingItem()

    data class Amount(
        val amount: OutstandingAmount,
    ) : OutstandingItem()

    object DividerItem : OutstandingItem()

    data class Cta(
        val toPay: Double
    ) : OutstandingItem()
}
