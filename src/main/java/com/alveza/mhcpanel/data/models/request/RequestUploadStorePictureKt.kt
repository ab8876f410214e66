/*
 * Converts an upload request into a QuaraDor, copying imagePath into storagePath and turning a
 * null publicUrl into an empty string.
 */
@file:JvmName("RequestUploadStorePictureKt")

package com.alveza.mhcpanel.data.models.request

import com.alveza.mhcpanel.data.models.entities.QuaraDor

fun RequestUploadStorePicture.toStorePic() : QuaraDor {
    return QuaraDor(
        ts = ts,
        sha256 = sha256,
        publicUrl = publicUrl ?: "",
        storagePath = imagePath,
        coverImage = coverImage,
        mimeType = mimeType,
        appGuid = appGuid
    )
}
