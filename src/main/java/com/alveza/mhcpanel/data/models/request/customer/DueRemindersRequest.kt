package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only phoneNumber, tabName and pageNumber must be given; type defaults to "due", page size to 10.
 */
data class DueRemindersRequest(
    @b_2("phoneNumber")
    val phoneNumber: String,
    @b_2("tab")
    val tabName: String,
    @b_2("rtype")
    val reminderType: String = "due",
    @b_2("pageNumber")
    val pageNumber: Int,
    @b_2("pageSize")
    val pageSize: Int = 10
)
