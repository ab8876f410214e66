/*
 * Holds a medicine's packing, price and su values, each optional and null by default.
 */
package com.alveza.mhcpanel.data.models.entities.medicines

import com.google.gson.annotations.SerializedName

data class MedicineMrp(
    @SerializedName("packing") val packing: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("su") val su: Int? = null
)
