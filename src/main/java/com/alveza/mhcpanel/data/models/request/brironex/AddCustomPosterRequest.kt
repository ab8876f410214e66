/*
 * Holds the body of a request that adds a custom poster, with the image URL and two visibility
 * flags required and the display options optional; Gson writes each field under its named JSON
 * key.
 */
package com.alveza.mhcpanel.data.models.request.brironex

import com.google.gson.annotations.SerializedName

/**
 * The four nullable fields default to null, so callers may omit them, and Gson by default leaves
 * null fields out of the JSON.
 */
data class AddCustomPosterRequest(
    @SerializedName("imageUrl")
    val imageUrl: String,
    
    @SerializedName("showOnWebsite")
    val showOnWebsite: Boolean,
    
    @SerializedName("showFooter")
    val showFooter: Boolean,
    
    @SerializedName("title")
    val title: String? = null,
    
    @SerializedName("fontSize")
    val fontSize: Float? = null,
    
    @SerializedName("color")
    val color: String? = null,
    
    @SerializedName("vbias")
    val vbias: Float? = null
)
