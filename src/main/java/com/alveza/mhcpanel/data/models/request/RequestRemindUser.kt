/*
 * Gson-serialized body with an appGUID and an orderId that is zero unless the caller passes one.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestRemindUser(
    @SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("orderId")
    val orderId: Int = 0
)
