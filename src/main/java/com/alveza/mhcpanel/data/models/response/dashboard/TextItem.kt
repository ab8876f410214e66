/*
 * Gson model of styled text: the text and its color as strings, plus an optional size, end icon
 * and Container box style.
 */
package com.alveza.mhcpanel.data.models.response.dashboard

import com.google.gson.annotations.SerializedName

data class TextItem(
    @field:SerializedName("text")
    val text: String,
    @field:SerializedName("color")
    val textColor: String,
    @field:SerializedName("size")
    val textSize: Int?,
    @field:SerializedName("endIcon")
    val textEndIcon: String?,
    @field:SerializedName("container")
    val container: Container?
)
