/*
 * Pairs a url with an image path, and it has no SerializedName annotations.
 */
package com.alveza.mhcpanel.data.models.request

data class RequestUploadPanCard(
    val url: String,
    val imagePath: String
)
