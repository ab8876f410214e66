package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as b_2

import java.util.TimeZone

/**
 * authType defaults to "OTP". timezone defaults to the device's default zone ID (such as
 * "Europe/London"), read when the instance is built.
 */
data class RequestAuthLordeNix(
    @b_2("phoneNumber")
    val phoneNumber: String,
    @b_2("authType")
    val authType: String = "OTP",
    @b_2("otp")
    val otp: String,
    @b_2("appGUID")
    val appGUID: String,
    @b_2("whatsappOptState")
    val whatsappOptState: Int,
    @b_2("appVersionCode")
    val appVersionCode: Int,
    @b_2("adModel")
    val adModel: String,
    @b_2("adDevice")
    val adDevice: String,
    @b_2("adManufacturer")
    val adManufacturer: String,
    @b_2("timezone")
    val timezone: String = TimeZone.getDefault().id,
)
