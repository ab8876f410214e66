/*
 * Holds an app GUID, a destination address and a reassignable list of image files.
 */
package com.alveza.mhcpanel.data.models.request

data class RequestUploadUrls(
    val appGUID: String,
    var destAddress: String,
    var handleMetaList: List<RequestImageFile>
)
