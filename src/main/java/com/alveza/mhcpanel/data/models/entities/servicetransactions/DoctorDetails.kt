/*
 * Doctor record parsed from JSON, with every property nullable so that a key missing from the
 * input leaves that property null.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import com.google.gson.annotations.SerializedName

data class DoctorDetails(
    @SerializedName("city") val city: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("specialization") val specialization: String?,
    @SerializedName("state") val state: String?,
)
