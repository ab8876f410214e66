package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * Customers are sent as a list, so several can be added together.
 */
data class AddCustomersRequest(
    @b_2("users")
    val users: List<AddCustomer>,
    @b_2("appVersionCode")
    val appVersionCode: Int,
) {
    data class AddCustomer(
        @b_2("name")
        val name: String,
        @b_2("phoneNumber")
        val phoneNumber: String,
    )
}
