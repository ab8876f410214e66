package com.alveza.mhcpanel.data.models.response.jalrilix

import com.google.gson.annotations.SerializedName as JsonField
import app.bodytag.util.BodyTagUtils
import app.util3.DateUtils2 as DateUtils

data class JalriLixResponse(
    @JsonField("transactions") val transactions: List<OnlinePaymentTransaction>,
    @JsonField("onHoldCount") val onHoldCount: Int,
    @JsonField("onHoldAmount") val onHoldAmount: Double,
    @JsonField("processedCount") val processedCount: Int,
    @JsonField("processedAmount") val processedAmount: Double,
    @JsonField("hasAggregatedStats") val hasAggregatedStats: Boolean,
) {
    data class OnlinePaymentTransaction(
        @JsonField("id") val payoutId: Int,
        @JsonField("totalAmount") val totalAmount: Double,
        @JsonField("tcsAmount") val tcsAmount: Double,
        @JsonField("txnTs") val txnTs: Long,
        @JsonField("createdOn") val createdOn: Long,
        @JsonField("tab") val tabType: String,
        @JsonField("orderCount") val orderCount: Int,
        @JsonField("customerName") val vpaHolderName: String,
        @JsonField("vpa") val vpa: String,
        @JsonField("rzpStatus") val status: String,
        @JsonField("codedStatus") val codedStatus: Int,
        @JsonField("dukey") val dukey: String,
        @JsonField("asd") val additionalServiceData: AdditionalServiceData? = null,
        @JsonField("displayContent") val displayContent: DisplayContent? = null,
    ) {

        // On-hold transactions are dated by creation time, others by transaction time
        fun transactionTime(shortened: Boolean) =
            when {
                isOnHoldType -> {
                    // A zero timestamp shows "--" instead of a date formatted from zero.
                    if (createdOn != 0L) finalDate(shortened, createdOn) else "--"
                }

                else -> {
                    if (txnTs != 0L) finalDate(shortened, txnTs) else "--"
                }
            }

        /**
         * Non-null data is not enough. It only counts when the transaction has no orders.
         */
        val hasAdditionalServiceData: Boolean
            get() = additionalServiceData != null && orderCount == 0

        /**
         * This is an exact, case-sensitive match, so any other spelling of the tab counts as not
         * on hold.
         */
        val isOnHoldType: Boolean
            get() = tabType == "On Hold"


        private fun finalDate(shortened: Boolean, ts: Long): String {
            return when {
                // Here ts is taken as seconds and turned into milliseconds before formatting. The
                // other branch passes ts through unchanged.
                shortened -> DateUtils.createFormat("dd MMMM, hh:mm a").format(DateUtils.secondsToMillis(ts))
                else -> DateUtils.formatTimestamp(ts)
            }
        }

        fun getFormattedTotalAmount(): String {
            // The amount is divided by 100 before formatting, so a totalAmount of 12345.0 is
            // passed on as 123.45, with the rupee sign put in front.
            return "\u20b9${BodyTagUtils.formatDoubleString(totalAmount / 100)}"
        }

        data class AdditionalServiceData(
            @JsonField("uid") val userId: Int,
            @JsonField("name") val userName: String,
            @JsonField("commission") val commission: Double,
            @JsonField("bonus") val bonus: Double,
            @JsonField("cash") val cash: Double,
            @JsonField("sid") val serviceId: String,
            @JsonField("sname") val serviceName: String,
            @JsonField("flyy") val flyy: Int,
        )

        data class DisplayContent(
            @JsonField("title") val title: String,
        )

    }
}
