/*
 * Holds upload URL and download token lists, both null by default.
 */
package com.alveza.mhcpanel.data.models.response.oms

data class UploadUrlsResponse(

    var uploadURLList:List<String>? = null,
    var downloadTokenList:List<String>? = null

)
