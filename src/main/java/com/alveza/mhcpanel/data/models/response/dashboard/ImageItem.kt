/*
 * Gson model pairing an image URL with an optional Container box style.
 */
package com.alveza.mhcpanel.data.models.response.dashboard

import com.google.gson.annotations.SerializedName

data class ImageItem(
    @field:SerializedName("url")
    val url: String?,
    @field:SerializedName("container")
    val container: Container?
)
