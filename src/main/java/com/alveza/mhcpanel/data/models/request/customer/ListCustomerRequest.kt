package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * No default page size here, unlike DueRemindersRequest; searchWord alone may be omitted.
 */
data class ListCustomerRequest(
    @b_2("appVersionCode")
    val appVersionCode: Int,
    @b_2("pageNumber")
    val pageNumber: Int,
    @b_2("pageSize")
    val pageSize: Int,
    @b_2("loyal")
    val loyal: Boolean,
    @b_2("searchWord")
    val searchWord: String? = null
)
