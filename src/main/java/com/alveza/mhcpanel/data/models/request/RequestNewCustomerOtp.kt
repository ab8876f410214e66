package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

/**
 * Only phoneNumber carries a SerializedName key; APIVersion defaults to 2 without one.
 */
data class RequestNewCustomerOtp(@SerializedName("phoneNumber") val phoneNumber: String, val APIVersion: Int = 2)
