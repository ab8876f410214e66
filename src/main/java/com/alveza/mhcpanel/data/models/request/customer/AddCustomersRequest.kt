/*
 * Gson body for adding customers in bulk: a list of name and phone pairs, plus the app version
 * code.
 */
package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName

data class AddCustomersRequest(
    @SerializedName("users")
    val users: List<AddCustomer>,
    @SerializedName("appVersionCode")
    val appVersionCode: Int,
) {
    data class AddCustomer(
        @SerializedName("name")
        val name: String,
        @SerializedName("phoneNumber")
        val phoneNumber: String,
    )
}
