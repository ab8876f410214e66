package com.alveza.mhcpanel.data.models.response.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both list fields may be absent, and their entries may also be null.
 */
data class Container(
    @field:b_2("background")
    val backgroundColor: String?,
    @field:b_2("radius")
    val cornerRadii: List<Int?>?,
    @field:b_2("strokeWidth")
    val strokeWidth: Int?,
    @field:b_2("strokeColor")
    val strokeColor: String?,
    @field:b_2("padding")
    val padding: List<Int?>?
)
