/*
 * Turns a payout transaction into display text and colour resources for list and detail screens.
 * The title comes from the order count or the service name. Status text and colour both switch on
 * codedStatus with nearly the same grouping of codes. For code 7, the text also depends on
 * isFromDetails and hasAdditionalServiceData. Unknown or null codes give empty text and black.
 */
@file:JvmName("JalriLixTransactionViewStateKt")

package com.alveza.mhcpanel.domain.viewstate.jalrilix

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.ColorRes

import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse
import com.alveza.mhcpanel.domain.R

fun getPayoutTransactionTitle(context: Context, transaction: JalriLixResponse.OnlinePaymentTransaction): String {
    return when {
        // The order count decides only when it is nonzero and the service flag is unset; a
        // transaction with orders and service data is titled by its service name.
        transaction.orderCount != 0 && !transaction.hasAdditionalServiceData -> {
            // orderCount serves as the plural quantity, and both format arguments come from the
            // same string resource.
            context.resources.getQuantityString(
                R.plurals.payment_transaction_order_numbers,
                transaction.orderCount,
                context.getString(R.string.empty_string),
                context.getString(R.string.empty_string)
            )
        }

        else -> {
            // If additionalServiceData is null, the match falls to else. For example, orderCount 0
            // with no service uses displayContent's title, or "" when that is also null.
            when (transaction.additionalServiceData?.serviceName) {
                "Followup" -> {
                    context.getString(R.string.payment_transaction_service_followup)
                }

                "Remote Consultation" -> {
                    context.getString(R.string.payment_transaction_service_consultation)
                }

                "Aayu Card Subscription" -> {
                    context.getString(R.string.payment_transaction_service_acs)
                }

                else -> {
                    transaction.displayContent?.title ?: ""
                }
            }
        }
    }
}

@SuppressLint("StringFormatInvalid")
fun getPharmacyPayoutStatus(
    context: Context,
    transactionItem: JalriLixResponse.OnlinePaymentTransaction?,
    isFromDetails: Boolean
): String {
    // A null transactionItem makes the subject null, which matches no number and lands in else,
    // returning "".
    return when(transactionItem?.codedStatus) {
        //Processed
        7 -> {
            // The !! cannot throw here, because a null item never matches 7.
            with(transactionItem!!) {
                if (isFromDetails) {
                    when {
                        this.hasAdditionalServiceData -> {
                            // Uses the same service-name mapping as getPayoutTransactionTitle, so
                            // the detail view of a processed service transaction shows the service
                            // title in place of a status.
                            when (this.additionalServiceData?.serviceName) {
                                "Followup" -> context.getString(R.string.payment_transaction_service_followup)
                                "Remote Consultation" -> context.getString(R.string.payment_transaction_service_consultation)
                                "Aayu Card Subscription" -> context.getString(R.string.payment_transaction_service_acs)
                                else -> this.displayContent?.title ?: ""
                            }
                        }
                        else ->  context.getString(R.string.transaction_details_money_received)
                    }
                } else {
                    // In the list form, service transactions read as received in cash, and all
                    // others read as processed.
                    when(this.hasAdditionalServiceData) {
                        true -> context.getString(R.string.payment_transaction_status_received_as_cash)
                        else -> context.getString(R.string.payment_transaction_status_processed)
                    }
                }
            }
        }

        //Processing
        1,
        2,
        3,
        4 -> {
            context.getString(R.string.payment_transaction_status_processing)
        }

        //Payout reversed
        5 -> {
            context.getString(R.string.payment_transaction_status_reversed)
        }

        //Failed
        6 -> {
            context.getString(R.string.payment_transaction_status_failed)
        }

        //On hold
        0 -> {
            context.getString(R.string.payment_transaction_status_on_hold)
        }

        //Cancelled
        8,
        9 -> {
            context.getString(R.string.payment_transaction_status_cancelled)
        }

        else -> { "" }
    }
}

@ColorRes
fun getPharmacyPayoutStatusColour(status: Int?): Int {
    // Groups codes the same way as getPharmacyPayoutStatus, except that 0, 5 and 6 share sunglow
    // although their texts differ. Null or unknown codes fall to black.
    return when(status) {
        //Processed
        7 -> {
            R.color.green_700_v2
        }

        //Processing
        1,
        2,
        3,
        4 -> {
            R.color.navy_blue
        }

        //Failed, On hold, Payout reversed
        0,
        5,
        6 -> {
            R.color.sunglow
        }

        //Cancelled
        8,
        9 -> {
            R.color.red_v2
        }

        else -> {
            R.color.black
        }
    }
}
