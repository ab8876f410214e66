package com.alveza.mhcpanel.data.models.response.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * text and textColor are declared non-null. Every other field may be absent.
 */
data class TextItem(
    @field:b_2("text")
    val text: String,
    @field:b_2("color")
    val textColor: String,
    @field:b_2("size")
    val textSize: Int?,
    @field:b_2("endIcon")
    val textEndIcon: String?,
    @field:b_2("container")
    val container: Container?
)
