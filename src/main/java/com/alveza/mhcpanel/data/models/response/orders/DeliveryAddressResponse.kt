package com.alveza.mhcpanel.data.models.response.orders

import com.google.gson.annotations.SerializedName

/**
 * The order's delivery address, as the server returns it.
 */
data class DeliveryAddressResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("locality")
    val locality: String,
    @SerializedName("pid")
    val pid: String? = null,
    @SerializedName("flatAndBuilding")
    val flatAndBuilding: String,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("aid")
    val aid: Int,
    @SerializedName("address")
    val address: String? = null
)
