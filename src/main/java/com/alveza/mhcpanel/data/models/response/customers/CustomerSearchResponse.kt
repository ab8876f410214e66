/*
 * Gson model for a customer search result: matching customers plus the name that was searched.
 */
package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName

data class CustomerSearchResponse(
    @SerializedName("users")
    val users: List<ListCustomerResponse.Customer>,

    @SerializedName("searchedName")
    val searchedName: String
)
