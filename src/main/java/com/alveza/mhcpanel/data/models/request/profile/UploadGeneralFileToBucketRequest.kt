/*
 * Describes a local file and the URL it is sent to. headersMap may be null, and quality defaults
 * to 100.
 */
package com.alveza.mhcpanel.data.models.request.profile

data class UploadGeneralFileToBucketRequest(
    val filePath: String,
    val uploadUrl: String,
    val headersMap: Map<String,String>?,
    val quality: Int = 100
)
