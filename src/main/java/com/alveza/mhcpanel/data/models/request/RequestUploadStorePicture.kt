/*
 * Holds the metadata for one store picture upload. Both URLs and previousImageShaString default to
 * null when not given.
 */
package com.alveza.mhcpanel.data.models.request

data class RequestUploadStorePicture(
    val publicUrl: String? = null,
    val uploadUrl: String? = null,
    val appGuid: String,
    val mimeType: String,
    val sha256: String,
    val coverImage: Boolean,
    val additionalImage: Boolean,
    val imagePath: String,
    val ts: Long,
    val previousImageShaString: String? = null
)
