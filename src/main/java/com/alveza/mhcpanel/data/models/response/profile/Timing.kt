/*
 * Holds a start and an end value, both Long, parsed by Gson.
 */
package com.alveza.mhcpanel.data.models.response.profile

import com.google.gson.annotations.SerializedName

data class Timing(
    @field:SerializedName("end") val end: Long,
    @field:SerializedName("start") val start: Long,
)
