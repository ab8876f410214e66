package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries the searched name alongside the matched users, so a result can be tied back to its
 * query.
 */
data class CustomerSearchResponse(
    @b_2("users")
    val users: List<ListCustomerResponse.Customer>,

    @b_2("searchedName")
    val searchedName: String
)
