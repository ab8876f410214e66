package com.alveza.mhcpanel.data.models.response.oms

import com.google.gson.annotations.SerializedName as JsonName

/**
 * @property downloadURLList The list of [RedirectUrlResponse].
 */
data class DownloadFileUrlsResponse(
        @JsonName("downloadURLList")
        var downloadURLList: List<RedirectUrlResponse>
)
