/*
 * Gson-mapped service-charge reply carrying pricing, a WhatsApp flag and a token; each field
 * defaults to null when the JSON omits it.
 */
package com.alveza.mhcpanel.data.models.response.welvivik.servicecharge

import com.google.gson.annotations.SerializedName

data class ServiceChargeResponse(
    @SerializedName("servicePricing")
    val servicePricing: ServicePricing? = null,
    @SerializedName("whatsappEnabled")
    val whatsappEnabled: Boolean? = null,
    @SerializedName("serviceTokenV2")
    val serviceTokenV2: String? = null,
)
