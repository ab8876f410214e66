package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName as b_2

data class ListCustomerResponse(
    @field:b_2("customers")
    val customers: List<Customer>
) {
    /**
     * Every field is non-nullable, including loyal and dukey.
     */
    data class Customer(
        @field:b_2("phoneNumber")
        val phoneNumber: String,
        @field:b_2("name")
        val name: String,
        @field:b_2("loyal")
        val loyal: Boolean,
        @field:b_2("dukey")
        val dukey: String
    )
}
