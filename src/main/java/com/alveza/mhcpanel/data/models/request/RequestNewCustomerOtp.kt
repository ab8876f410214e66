package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only phoneNumber carries a JsonField key; APIVersion defaults to 2 without one.
 */
data class RequestNewCustomerOtp(@JsonField("phoneNumber") val phoneNumber: String, val APIVersion: Int = 2)
