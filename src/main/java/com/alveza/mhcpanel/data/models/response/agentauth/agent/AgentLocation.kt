package com.alveza.mhcpanel.data.models.response.agentauth.agent

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Missing coordinates default to 0.0, which cannot be told apart from a real zero. Only latitude
 * is mutable, and pinCode reads the "pincode" key.
 */
data class AgentLocation(

    @FieldName("latitude")
    var latitude: Double = 0.0,

    @FieldName("longitude")
    val longitude: Double = 0.0,

    @FieldName("streetAddress")
    val streetAddress: String? = null,

    @FieldName("establishmentName")
    val establishmentName: String? = null,

    @FieldName("city")
    val city: String? = null,

    @FieldName("state")
    val state: String? = null,

    @FieldName("pincode")
    val pinCode: String? = null,

    @FieldName("livingPlaceId")
    val livingPlaceId: String? = null

)
