/*
 * Mutable holder for an image's file name, nullable path and content type, which is image/jpeg
 * unless set.
 */
package com.alveza.mhcpanel.data.models.request

data class RequestImageFile(
    var fileName: String,
    var filePath: String?,
    var contentType: String = "image/jpeg"
)
