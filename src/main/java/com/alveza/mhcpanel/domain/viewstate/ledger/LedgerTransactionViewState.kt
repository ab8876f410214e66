/*
 * Models the rows of a ledger list as a sealed hierarchy: one singleton top header, section
 * headers, and transaction rows built from LedgerTransaction by the mapping function below. Each
 * Transaction keeps the raw amounts and the adjustmentType string. Every display getter recomputes
 * its value on each call by matching adjustmentType against the private constants, which pick the
 * sign prefix, colour, titles and which sections are visible.
 */
package com.alveza.mhcpanel.domain.viewstate.ledger

import androidx.annotation.StringRes
import com.alveza.mhcpanel.data.models.response.ledger.transactions.LedgerTransaction
import com.alveza.mhcpanel.data.models.response.ledger.transactions.LedgerTransactionBalance
import com.alveza.mhcpanel.data.models.response.ledger.transactions.LedgerTransactionInvoice
import com.alveza.mhcpanel.domain.R
import app.util3.DateUtils2
import app.bodytag.util.BodyTagUtils.formatDoubleString

sealed class LedgerTransactionViewState {

    object LedgerHeader : LedgerTransactionViewState()

    data class Header(
        val header: String,
        val dukey: String
    ) : LedgerTransactionViewState() {
        /**
         * Joins header and dukey with no separator, e.g. header "Jan" and dukey "7" give "Jan7".
         */
        val headerKey get() = header + dukey
    }

    data class Transaction(
        val txnId: Long,
        val txnTs : Long,
        val title: String,
        val userName: String,
        val userPhoneNumber: String,
        val adjustmentType: String,
        val bonus: Double,
        val cash: Double,
        val balance: LedgerTransactionBalance?,
        val purpose: String,
        val serviceId: Int,
        val serviceName: String,
        val invoices: List<LedgerTransactionInvoice>?,
        val dukey: String
    ) : LedgerTransactionViewState() {

        /**
         * Sum used both for the displayed total and for the zero check, e.g. cash 50.0 and bonus
         * 20.0 give 70.0.
         */
        private val totalAmount get() = cash + bonus

        private val formattedTotalAmount get() = "₹${formatDoubleString(totalAmount)}"

        /**
         * Any type other than credit, refund or debit, unknown strings included, gets an empty
         * prefix, which leaves a leading space in the strings built below.
         */
        private val amountSignPrefix: String
            get() = when (adjustmentType) {
                TRANSACTION_CREDIT -> "+"
                TRANSACTION_REFUND -> "+"
                TRANSACTION_DEBIT -> "-"
                else -> ""
            }

        // Failed, in-progress and reversed transactions hide the credit/debit breakdown
        val showCreditDebitItems
            get() =
                when (adjustmentType) {
                    TRANSACTION_FAILURE -> false
                    TRANSACTION_IN_PROGRESS -> false
                    TRANSACTION_REVERSAL -> false
                    else -> true
                }

        val txnTime: String
            get() = DateUtils2.formatTimestamp(txnTs)

        val txnAmountWithPrefix
            get() = if (totalAmount == 0.0) {
                formattedTotalAmount
            } else {
                "$amountSignPrefix $formattedTotalAmount"
            }

        val detailsColor
            get() = when (adjustmentType) {
                TRANSACTION_DEBIT -> R.color.mondo
                TRANSACTION_FAILURE -> R.color.red_v2
                else -> R.color.green_700_v2
            }

        val showPostTransactionBalanceSection get() = balance != null

        val postTransactionCashBalance
            get() = "₹${formatDoubleString(balance?.cash)}"

        val postTransactionBonusBalance
            get() = "₹${formatDoubleString(balance?.bonus)}"

        val bonusWithPrefixOrDash
            get() = if (bonus == 0.0) "-" else "$amountSignPrefix ₹${formatDoubleString(bonus)}"

        val cashWithPrefixOrDash
            get() = if (cash == 0.0) "-" else "$amountSignPrefix ₹${formatDoubleString(cash)}"

        val bonusAdjustmentTitle
            /**
             * Refund counts as credit here; every other type, including failed and in-progress,
             * gets the debit title.
             */
            @StringRes get() = if (adjustmentType == TRANSACTION_CREDIT || adjustmentType == TRANSACTION_REFUND) {
                R.string.ledger_details_bonus_credit_title
            } else {
                R.string.ledger_details_bonus_debit_title
            }

        val cashAdjustmentTitle
            @StringRes get() = if (adjustmentType == TRANSACTION_CREDIT || adjustmentType == TRANSACTION_REFUND) {
                R.string.ledger_details_cash_credit_title
            } else {
                R.string.ledger_details_cash_debit_title
            }
    }
}

fun LedgerTransaction.toLedgerTransactionViewState() : LedgerTransactionViewState.Transaction {
    // Arguments are positional in constructor order, and ts becomes txnTs, so reordering
    // Transaction's parameters needs this list kept in step.
    return LedgerTransactionViewState.Transaction(
        txnId,
        ts,
        title,
        userName,
        userPhoneNumber,
        adjustmentType,
        bonus,
        cash,
        balance,
        purpose,
        serviceId,
        serviceName,
        invoices,
        dukey
    )
}

/**
 * Matched by exact, case-sensitive equality against adjustmentType.
 */
private const val TRANSACTION_CREDIT = "credit"
private const val TRANSACTION_REFUND = "refund"
private const val TRANSACTION_DEBIT = "debit"
private const val TRANSACTION_FAILURE = "failed"
private const val TRANSACTION_REVERSAL = "reversal"
private const val TRANSACTION_IN_PROGRESS = "inprogress"
