/*
 * Models a Gson-mapped payout response that carries on-hold and processed totals plus a list of
 * transactions, each of which formats its own date and amount for display. transactionTime picks
 * creation or transaction time based on the tab and shows "--" for a zero timestamp.
 * getFormattedTotalAmount divides the amount by 100 and adds a rupee sign.
 */
package com.alveza.mhcpanel.data.models.response.jalrilix

import com.google.gson.annotations.SerializedName
import app.bodytag.util.BodyTagUtils
import app.util3.DateUtils2 as DateUtils

data class JalriLixResponse(
    @SerializedName("transactions") val transactions: List<OnlinePaymentTransaction>,
    @SerializedName("onHoldCount") val onHoldCount: Int,
    @SerializedName("onHoldAmount") val onHoldAmount: Double,
    @SerializedName("processedCount") val processedCount: Int,
    @SerializedName("processedAmount") val processedAmount: Double,
    @SerializedName("hasAggregatedStats") val hasAggregatedStats: Boolean,
) {
    data class OnlinePaymentTransaction(
        @SerializedName("id") val payoutId: Int,
        @SerializedName("totalAmount") val totalAmount: Double,
        @SerializedName("tcsAmount") val tcsAmount: Double,
        @SerializedName("txnTs") val txnTs: Long,
        @SerializedName("createdOn") val createdOn: Long,
        @SerializedName("tab") val tabType: String,
        @SerializedName("orderCount") val orderCount: Int,
        @SerializedName("customerName") val vpaHolderName: String,
        @SerializedName("vpa") val vpa: String,
        @SerializedName("rzpStatus") val status: String,
        @SerializedName("codedStatus") val codedStatus: Int,
        @SerializedName("dukey") val dukey: String,
        @SerializedName("asd") val additionalServiceData: AdditionalServiceData? = null,
        @SerializedName("displayContent") val displayContent: DisplayContent? = null,
    ) {

        // On-hold transactions are dated by creation time, others by transaction time
        fun transactionTime(shortened: Boolean) =
            when {
                // The tab must equal "On Hold" exactly; any other value, including different
                // casing, falls through to txnTs.
                isOnHoldType -> {
                    // A zero timestamp is treated as unset, so "--" is shown rather than the epoch
                    // date.
                    if (createdOn != 0L) finalDate(shortened, createdOn) else "--"
                }

                else -> {
                    if (txnTs != 0L) finalDate(shortened, txnTs) else "--"
                }
            }

        /**
         * True only when service data exists and there are no orders, e.g. asd present with
         * orderCount 1 gives false.
         */
        val hasAdditionalServiceData: Boolean
            get() = additionalServiceData != null && orderCount == 0

        val isOnHoldType: Boolean
            get() = tabType == "On Hold"


        private fun finalDate(shortened: Boolean, ts: Long): String {
            return when {
                // The shortened form reads ts as seconds and converts it to millis, then formats
                // with a spelled-out month and a 12-hour clock.
                shortened -> DateUtils.createFormat("dd MMMM, hh:mm a").format(DateUtils.secondsToMillis(ts))
                else -> DateUtils.formatTimestamp(ts)
            }
        }

        fun getFormattedTotalAmount(): String {
            // A totalAmount of 12345.0 becomes 123.45 before formatting.
            return "\u20b9${BodyTagUtils.formatDoubleString(totalAmount / 100)}"
        }

        data class AdditionalServiceData(
            @SerializedName("uid") val userId: Int,
            @SerializedName("name") val userName: String,
            @SerializedName("commission") val commission: Double,
            @SerializedName("bonus") val bonus: Double,
            @SerializedName("cash") val cash: Double,
            @SerializedName("sid") val serviceId: String,
            @SerializedName("sname") val serviceName: String,
            @SerializedName("flyy") val flyy: Int,
        )

        data class DisplayContent(
            @SerializedName("title") val title: String,
        )

    }
}
