package com.alveza.mhcpanel.data.models.response.oms

import serialization.JsonName

/**
 * @property downloadURLList The list of [RedirectUrlResponse].
 */
data class DownloadFileUrlsResponse(
        @JsonName("downloadURLList")
        var downloadURLList: List<RedirectUrlResponse>
)
