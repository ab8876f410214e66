/*
 * Unannotated value holder for a store picture, pairing its content hash with its upload status,
 * public URL and cover flag.
 */
package com.alveza.mhcpanel.data.models.request.profile

data class UpdateStorePictureParams(
    val sha256: String,
    val uploaded: Boolean,
    val publicUrl: String,
    val coverImage: Boolean,
    val ts: Long
)
