/*
 * Gson model that reads a JSON object's "packing" text and numeric "price" into typed fields.
 */
package com.alveza.mhcpanel.data.models.response.medicinesubstitute

import com.google.gson.annotations.SerializedName

data class MrpResponse(
    @SerializedName("packing")
    val packing: String,
    @SerializedName("price")
    val price: Double
)
