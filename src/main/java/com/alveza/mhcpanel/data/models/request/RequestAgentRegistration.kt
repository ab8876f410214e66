package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as JsonName
import java.util.TimeZone

/**
 * timezone defaults to the device's zone ID, read each time an instance is built. appVersionCode
 * and appVersionName are sent under the keys versionCode and versionName; payload and signature
 * may be null.
 */
data class RequestAgentRegistration(
    @JsonName("name")
    val name: String,
    @JsonName("pharmacyName")
    val pharmacyName: String = "",
    @JsonName("emailId")
    val emailId: String = "",
    @JsonName("locale")
    val locale: String,
    @JsonName("otp")
    val otp: String,
    @JsonName("phoneNumber")
    val phoneNumber: String,
    @JsonName("appGUID")
    val appGUID: String,
    @JsonName("fcmToken")
    val fcmToken: String,
    @JsonName("referrerCode")
    val referrerCode: String,
    @JsonName("workPlaceType")
    val workPlaceType: String = "PHARMA",
    @JsonName("workPlaceId")
    val workPlaceId: Int = 0,
    @JsonName("whatsappOptState")
    val whatsappOptState: Int,
    @JsonName("payload")
    val payload: String?,
    @JsonName("signature")
    val signature: String?,
    @JsonName("versionCode")
    val appVersionCode: Int,
    @JsonName("versionName")
    val appVersionName: String,
    @JsonName("location")
    val location: String,
    @JsonName("streetAddress")
    val streetAddress: String,
    @JsonName("timezone")
    val timezone: String = TimeZone.getDefault().id
)
