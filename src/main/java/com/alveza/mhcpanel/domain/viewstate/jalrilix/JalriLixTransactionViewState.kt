/*
 * Models the rows of a transaction list as a sealed type: one section marker object, headers keyed
 * by time and dukey, and transaction rows. Each transaction row passes its title, status text and
 * colour work to the top-level helpers in JalriLixTransactionViewStateKt.
 */
package com.alveza.mhcpanel.domain.viewstate.jalrilix

import android.content.Context

import androidx.annotation.ColorRes

import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse

sealed class JalriLixTransactionViewState {

    object JalriLixHeader : JalriLixTransactionViewState()

    data class Header(
        val time: String,
        val dukey: String
    ) : JalriLixTransactionViewState() {
        /**
         * Joins the two strings with no separator, so time "1" with dukey "23" and time "12" with
         * dukey "3" both give "123".
         */
        val headerKey get() = time + dukey
    }

    data class Transaction(
        val transaction: JalriLixResponse.OnlinePaymentTransaction
    ) : JalriLixTransactionViewState() {
        /**
         * Colour depends only on codedStatus, e.g. 2 gives navy_blue, while the status text for 7
         * also depends on service data.
         */
        @get:ColorRes
        val paymentStatusColor get() = getPharmacyPayoutStatusColour(transaction.codedStatus)

        fun getTransactionTitle(context: Context): String {
            return getPayoutTransactionTitle(context, transaction)
        }

        val txnTime get() = transaction.transactionTime(false)

        fun paymentStatus(context: Context): String {
            // Passes false to get the list form, where a processed (7) row reads received-as-cash
            // or processed and never shows a service name.
            return getPharmacyPayoutStatus(context, transaction, false)
        }
    }
}
