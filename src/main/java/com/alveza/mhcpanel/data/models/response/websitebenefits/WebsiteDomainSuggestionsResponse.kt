/*
 * Lists suggested domain strings, and adPostersPrice stays null when the JSON omits it.
 */
package com.alveza.mhcpanel.data.models.response.websitebenefits

import com.google.gson.annotations.SerializedName

data class WebsiteDomainSuggestionsResponse(
    @SerializedName("suggestions") val suggestions: List<String>,
    @SerializedName("adPostersPrice") val adPostersPrice: Int? = null
)
