/*
 * Carries redirect and thumbnail URLs, bound to the JSON keys redirectUrl and thumbnailUrl.
 */
package com.alveza.mhcpanel.data.models.response.oms

import com.google.gson.annotations.SerializedName

data class RedirectUrlResponse(

    @SerializedName("redirectUrl")
    var redirectUrl: String,

    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String

)
