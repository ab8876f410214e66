package com.alveza.mhcpanel.data.models.response.oms

import com.google.gson.annotations.SerializedName

/**
 * @property downloadURLList The list of [RedirectUrlResponse].
 */
data class DownloadFileUrlsResponse(
        @SerializedName("downloadURLList")
        var downloadURLList: List<RedirectUrlResponse>
)
