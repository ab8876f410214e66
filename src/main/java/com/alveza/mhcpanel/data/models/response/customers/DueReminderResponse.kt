package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName as b_2
import app.util3.DateUtils2
import java.util.Date

data class DueReminderResponse(
    @b_2("reminders")
    val reminders: List<Item>
) {

    /**
     * All Long timestamps here go through secondsToMillis before formatting. Only invoiceUrl and
     * mimeType may be null.
     */
    data class Item(
        @b_2("rid")
        val reminderId: Int,

        @b_2("mid")
        val shareMessageId: String,

        @b_2("paymentLink")
        val paymentLink: String,

        @b_2("paymentLinkId")
        val paymentLinkId: String,

        @b_2("pid")
        val pharmacyId: Int,

        @b_2("pn")
        val phoneNumber: String,

        @b_2("customerName")
        val customerName: String,

        @b_2("rmcat")
        val reminderCreatedAt: Long,

        @b_2("settled")
        val settled: Boolean,

        @b_2("amount")
        val amount: Int,

        @b_2("rtype")
        val reminderType: String,

        @b_2("lrmat")
        val lastReminderAt: Long,

        @b_2("settledOn")
        val settleOn: Long,

        @b_2("invoiceUrl")
        val invoiceUrl: String?,

        @b_2("mimeType")
        val mimeType: String?

    ) {
        // Falls back to the creation time when no reminder has been sent yet
        private val lastReminderTs: Long
            get() = if (lastReminderAt > 0) lastReminderAt else reminderCreatedAt

        fun getReminderCreatedAtDate(): String {
            return DateUtils2.formatDayMonthYear(DateUtils2.secondsToMillis(reminderCreatedAt))
        }

        fun getReminderCreatedAtTime(): String {
            val millies = DateUtils2.secondsToMillis(reminderCreatedAt)
            // hh is the 12-hour clock, so the a marker (AM/PM) is needed to tell morning from
            // evening.
            return DateUtils2.createFormat("dd MMM yyyy, hh:mm a")
                .format(Date(millies))
        }

        /**
         * Uses the fallback above, so a never-reminded item shows its creation date.
         */
        fun getLastReminderAtTime(): String {
            return DateUtils2.formatDayMonthYear(DateUtils2.secondsToMillis(lastReminderTs))
        }

        /**
         * Does not check settled; it formats whatever settleOn holds.
         */
        fun getReminderSettledAtTime(): String = DateUtils2.formatDayMonthYear(DateUtils2.secondsToMillis(settleOn))

    }
}
