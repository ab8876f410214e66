/*
 * Carries a site domain read from JSON, with a flag for whether it is valid.
 */
package com.alveza.mhcpanel.data.models.response.websitebenefits

import com.google.gson.annotations.SerializedName

data class WebsiteDomainResponse(
    @SerializedName("siteDomain") val siteDomain: String,
    @SerializedName("valid") val valid: Boolean
)
