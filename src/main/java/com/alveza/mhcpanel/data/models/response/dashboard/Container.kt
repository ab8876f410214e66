/*
 * Gson model of a box style: background and stroke colors as strings, a stroke width, and lists of
 * corner radii and padding values whose entries may each be null.
 */
package com.alveza.mhcpanel.data.models.response.dashboard

import com.google.gson.annotations.SerializedName

data class Container(
    @field:SerializedName("background")
    val backgroundColor: String?,
    @field:SerializedName("radius")
    val cornerRadii: List<Int?>?,
    @field:SerializedName("strokeWidth")
    val strokeWidth: Int?,
    @field:SerializedName("strokeColor")
    val strokeColor: String?,
    @field:SerializedName("padding")
    val padding: List<Int?>?
)
