package com.alveza.mhcpanel.data.models.response.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * quality is 100 only when a constructor call omits it; URLs and headers may be null.
 */
data class GeneralFileUploadUrlsResponse(
    @field:b_2("uploadUrl") val uploadUrl: String?,
    @field:b_2("publicUrl") val publicUrl: String?,
    @field:b_2("uploadHeaders") val uploadHeaders: HashMap<String, String>?,
    @field:b_2("quality") val quality: Int = 100,
)
