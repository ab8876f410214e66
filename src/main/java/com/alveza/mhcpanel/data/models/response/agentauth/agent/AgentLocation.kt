/*
 * Holds a location parsed from JSON by Gson: coordinates plus optional address details, each field
 * bound to the key in its annotation.
 */
package com.alveza.mhcpanel.data.models.response.agentauth.agent

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves the coordinates at 0.0 and the text
 * fields null; only latitude can be reassigned.
 */
data class AgentLocation(

    @SerializedName("latitude")
    var latitude: Double = 0.0,

    @SerializedName("longitude")
    val longitude: Double = 0.0,

    @SerializedName("streetAddress")
    val streetAddress: String? = null,

    @SerializedName("establishmentName")
    val establishmentName: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("pincode")
    val pinCode: String? = null,

    @SerializedName("livingPlaceId")
    val livingPlaceId: String? = null

)
