/*
 * Decides whether a month-year header row goes before the current ledger transaction by comparing
 * it with the previous transaction. Labels come from formatMonthYear, and a header carries the
 * current transaction's label and dukey.
 */
package app.ledger

import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState

class LatestTransactionHeader(
    private val fetchLedgerTransactions: FetchLedgerTransactions,
    private val previousTransaction: LedgerTransactionViewState.Transaction?,
    private val currentTransaction: LedgerTransactionViewState.Transaction?,
) {
    // A header is inserted when the current transaction starts an earlier month than the previous one.
    fun createHeader(): LedgerTransactionViewState.Header? {
        val prevTxn = previousTransaction
        val latestTxn = currentTransaction

        if (prevTxn != null || latestTxn != null) {
            if (latestTxn != null) {
                // With no previous transaction, the current one always starts a group and gets a
                // header.
                return if (prevTxn == null) {
                    val monthYear = fetchLedgerTransactions.formatMonthYear(latestTxn.txnTs)
                    LedgerTransactionViewState.Header(
                        monthYear,
                        latestTxn.dukey,
                    )
                } else if (prevTxn.txnTs != 0L) {
                    if (latestTxn.txnTs != 0L) {
                        val prevMonthYear = fetchLedgerTransactions.formatMonthYear(prevTxn.txnTs)
                        val currentMonthYear = fetchLedgerTransactions.formatMonthYear(latestTxn.txnTs)
                        // A header needs the current transaction to be older and to format to a
                        // different month-year. For example, a previous transaction in March
                        // followed by a current one in February yields a February header. Two
                        // transactions in the same month, or a current one that is newer, yield
                        // null.
                        if (prevTxn.txnTs > latestTxn.txnTs && prevMonthYear != currentMonthYear) {
                            val monthYear = fetchLedgerTransactions.formatMonthYear(latestTxn.txnTs)
                            LedgerTransactionViewState.Header(
                                monthYear,
                                latestTxn.dukey,
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
        // Reached when the current transaction is null, whether or not a previous one exists.
        return null
    }
}
