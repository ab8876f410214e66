/*
 * Gson model for a customer list response, whose customers array is read into a list of Customer
 * records.
 */
package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName

data class ListCustomerResponse(
    @field:SerializedName("customers")
    val customers: List<Customer>
) {
    /**
     * Each entry's JSON keys map one-to-one onto these properties, including the dukey string.
     */
    data class Customer(
        @field:SerializedName("phoneNumber")
        val phoneNumber: String,
        @field:SerializedName("name")
        val name: String,
        @field:SerializedName("loyal")
        val loyal: Boolean,
        @field:SerializedName("dukey")
        val dukey: String
    )
}
