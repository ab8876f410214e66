/*
 * Builds the JSON body for a phone-number login with a one-time code, along with device details
 * and the app version.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

import java.util.TimeZone

/**
 * authType defaults to "OTP", and timezone defaults to the device's zone ID, such as
 * "Europe/Paris", read when each instance is created.
 */
data class RequestAuthLordeNix(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("authType")
    val authType: String = "OTP",
    @SerializedName("otp")
    val otp: String,
    @SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("whatsappOptState")
    val whatsappOptState: Int,
    @SerializedName("appVersionCode")
    val appVersionCode: Int,
    @SerializedName("adModel")
    val adModel: String,
    @SerializedName("adDevice")
    val adDevice: String,
    @SerializedName("adManufacturer")
    val adManufacturer: String,
    @SerializedName("timezone")
    val timezone: String = TimeZone.getDefault().id,
)
