package com.alveza.mhcpanel.data.models.response.dashboard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Either field may be absent; only url and container exist here.
 */
data class ImageItem(
    @field:b_2("url")
    val url: String?,
    @field:b_2("container")
    val container: Container?
)
