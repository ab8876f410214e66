/*
 * Carries counts and amounts for on-hold and processed online payments, and renders each amount as
 * a rupee display string.
 */
package com.alveza.mhcpanel.data.models.response.jalrilix

import app.bodytag.util.BodyTagUtils.formatDoubleString

class OnlinePaymentTransactionsData(
    val onHoldCount: Int = 0,
    val onHoldAmount: Double = 0.0,
    val processedCount: Int = 0,
    val processedAmount: Double = 0.0,
) {

    /**
     * The amount is divided by 100 before formatting, so 12345.0 is formatted as 123.45; exactly
     * 0.0 gives "--" rather than a rupee value.
     */
    val getOnHoldAmountInRupee: String
        get() = if (onHoldAmount == 0.0) "--"
            else "\u20b9" + formatDoubleString(onHoldAmount.div(100))

    val getProcessedAmountInRupee: String
        get() = if (processedAmount == 0.0) "--"
            else "\u20b9" + formatDoubleString(processedAmount.div(100))

    companion object {

        val INITIAL = OnlinePaymentTransactionsData()

    }

}
