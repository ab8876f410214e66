/*
 * Gson model for a list of due-payment reminders, with helpers that turn their epoch timestamps
 * into display strings. Each helper passes its timestamp through DateUtils2.secondsToMillis before
 * formatting, so the stored values are read as seconds.
 */
package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName
import app.util3.DateUtils2
import java.util.Date

data class DueReminderResponse(
    @SerializedName("reminders")
    val reminders: List<Item>
) {

    /**
     * Several fields map to short JSON keys, so the serialized names differ from the property
     * names; renaming a property is safe, but changing an annotation breaks parsing.
     */
    data class Item(
        @SerializedName("rid")
        val reminderId: Int,

        @SerializedName("mid")
        val shareMessageId: String,

        @SerializedName("paymentLink")
        val paymentLink: String,

        @SerializedName("paymentLinkId")
        val paymentLinkId: String,

        @SerializedName("pid")
        val pharmacyId: Int,

        @SerializedName("pn")
        val phoneNumber: String,

        @SerializedName("customerName")
        val customerName: String,

        @SerializedName("rmcat")
        val reminderCreatedAt: Long,

        @SerializedName("settled")
        val settled: Boolean,

        @SerializedName("amount")
        val amount: Int,

        @SerializedName("rtype")
        val reminderType: String,

        @SerializedName("lrmat")
        val lastReminderAt: Long,

        @SerializedName("settledOn")
        val settleOn: Long,

        @SerializedName("invoiceUrl")
        val invoiceUrl: String?,

        @SerializedName("mimeType")
        val mimeType: String?

    ) {
        // Falls back to the creation time when no reminder has been sent yet
        private val lastReminderTs: Long
            get() = if (lastReminderAt > 0) lastReminderAt else reminderCreatedAt

        fun getReminderCreatedAtDate(): String {
            return DateUtils2.formatDayMonthYear(DateUtils2.secondsToMillis(reminderCreatedAt))
        }

        /**
         * Gives the day, abbreviated month, year and a 12-hour time with an AM/PM marker, unlike
         * the date-only helpers.
         */
        fun getReminderCreatedAtTime(): String {
            val millies = DateUtils2.secondsToMillis(reminderCreatedAt)
            return DateUtils2.createFormat("dd MMM yyyy, hh:mm a")
                .format(Date(millies))
        }

        /**
         * A lastReminderAt of zero or below shows the creation date instead.
         */
        fun getLastReminderAtTime(): String {
            return DateUtils2.formatDayMonthYear(DateUtils2.secondsToMillis(lastReminderTs))
        }

        /**
         * No check is made for a reminder that isn't settled; settleOn is formatted as it stands.
         */
        fun getReminderSettledAtTime(): String = DateUtils2.formatDayMonthYear(DateUtils2.secondsToMillis(settleOn))

    }
}
