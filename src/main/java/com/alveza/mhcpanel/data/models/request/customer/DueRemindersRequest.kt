/*
 * Gson body for one page of a customer's reminders in a tab.
 */
package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName

data class DueRemindersRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("tab")
    val tabName: String,
    @SerializedName("rtype")
    val reminderType: String = "due",
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("pageSize")
    val pageSize: Int = 10
)
