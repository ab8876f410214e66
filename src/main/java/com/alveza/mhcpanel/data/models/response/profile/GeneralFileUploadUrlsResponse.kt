/*
 * Carries file upload details parsed by Gson: an upload URL, a public URL, optional request
 * headers and a quality value.
 */
package com.alveza.mhcpanel.data.models.response.profile

import com.google.gson.annotations.SerializedName

data class GeneralFileUploadUrlsResponse(
    @field:SerializedName("uploadUrl") val uploadUrl: String?,
    @field:SerializedName("publicUrl") val publicUrl: String?,
    @field:SerializedName("uploadHeaders") val uploadHeaders: HashMap<String, String>?,
    @field:SerializedName("quality") val quality: Int = 100,
)
