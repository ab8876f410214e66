/*
 * Gson body for one page of the customer list, carrying the app version code, a loyal flag and an
 * optional search word.
 */
package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName

data class ListCustomerRequest(
    @SerializedName("appVersionCode")
    val appVersionCode: Int,
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("loyal")
    val loyal: Boolean,
    @SerializedName("searchWord")
    val searchWord: String? = null
)
