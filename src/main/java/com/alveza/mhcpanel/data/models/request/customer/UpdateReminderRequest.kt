/*
 * Gson request body for a reminder; the Kotlin names differ from the short JSON keys "rid" and
 * "rtype".
 */
package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName

data class UpdateReminderRequest(
    @SerializedName("rid") val reminderId: Int,
    @SerializedName("settled") val settled: Boolean? = null,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("rtype") val reminderType: String
)
