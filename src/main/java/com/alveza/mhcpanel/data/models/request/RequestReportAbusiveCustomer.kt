/*
 * Gson-serialized body sending appGUID, an integer orderId and free-text comments; none has a
 * default, so all three must be given.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestReportAbusiveCustomer(
    @SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("orderId")
    val orderId: Int,
    @SerializedName("comments")
    val comments: String
)
