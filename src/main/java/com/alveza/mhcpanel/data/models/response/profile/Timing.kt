package com.alveza.mhcpanel.data.models.response.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * end is declared before start, so positional construction and destructuring yield end first.
 */
data class Timing(
    @field:b_2("end") val end: Long,
    @field:b_2("start") val start: Long,
)
