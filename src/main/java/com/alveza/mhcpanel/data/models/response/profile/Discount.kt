/*
 * Holds one discount entry, an Int amount and an mtype string, parsed from JSON by Gson.
 */
package com.alveza.mhcpanel.data.models.response.profile

import com.google.gson.annotations.SerializedName

data class Discount(
    @field:SerializedName("discount") val discount: Int,
    @field:SerializedName("mtype") val mtype: String,
)
