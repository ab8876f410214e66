/*
 * Gson request body pairing a nullable phone number with the app version code.
 */
package com.alveza.mhcpanel.data.models.request.customer.coupons

import com.google.gson.annotations.SerializedName

data class CheckCustomerRegisteredRequest(
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("appVersionCode") val appVersionCode: Int
)
