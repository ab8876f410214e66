/*
 * Registration request body carrying the applicant's details, an otp, device and push identifiers,
 * location and app version, with Gson mapping each property to its JSON key. Callers may omit the
 * fields that have defaults: pharmacy name, email, workplace type and id, and timezone.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/**
 * The timezone default is read from TimeZone.getDefault() each time an instance is built, so it
 * reflects the device setting at that moment. appVersionCode goes out under the key versionCode.
 */
data class RequestAgentRegistration(
    @SerializedName("name")
    val name: String,
    @SerializedName("pharmacyName")
    val pharmacyName: String = "",
    @SerializedName("emailId")
    val emailId: String = "",
    @SerializedName("locale")
    val locale: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("fcmToken")
    val fcmToken: String,
    @SerializedName("referrerCode")
    val referrerCode: String,
    @SerializedName("workPlaceType")
    val workPlaceType: String = "PHARMA",
    @SerializedName("workPlaceId")
    val workPlaceId: Int = 0,
    @SerializedName("whatsappOptState")
    val whatsappOptState: Int,
    @SerializedName("payload")
    val payload: String?,
    @SerializedName("signature")
    val signature: String?,
    @SerializedName("versionCode")
    val appVersionCode: Int,
    @SerializedName("versionName")
    val appVersionName: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("streetAddress")
    val streetAddress: String,
    @SerializedName("timezone")
    val timezone: String = TimeZone.getDefault().id
)
