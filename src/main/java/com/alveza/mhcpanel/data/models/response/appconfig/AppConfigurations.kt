package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import com.alveza.mhcpanel.data.models.response.posters.PostersBenefitsResponse
import com.alveza.mhcpanel.data.models.response.prime.plans.SubscriptionConfigurationResponse
import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteBenefitsResponse

/**
 * Only version is required. Every other section is nullable and defaults to null, so a payload
 * that omits any of them still builds and callers must null-check each one. dashboardConfiguration
 * stays a JsonObject and primeConfiguration a plain String; neither is mapped to a typed model here.
 */
data class AppConfigurations(
    @SerializedName("version")
    val version: Int,
    @SerializedName("dashboardConfiguration")
    val dashboardConfiguration: JsonObject? = null,
    @SerializedName("galroTraConfiguration")
    val galroTraConfiguration: List<GalroTraConfiguration>? = null,
    @SerializedName("hotcardsConfiguration")
    val hotcardsConfiguration: List<HotCardsConfiguration>? = null,
    @SerializedName("welviVikConfiguration")
    val welviVikConfiguration: List<AayuCardsConfiguration>? = null,
    @SerializedName("globalData")
    val globalData: GlobalDataConfiguration? = null,
    @SerializedName("shareMessages")
    val shareMessages: List<ShareMessagesConfig>? = null,
    @SerializedName("lanreTia")
    val lanreTia: List<LanreTiaConfig>? = null,
    @SerializedName("primeConfiguration")
    val primeConfiguration: String? = null,
    @SerializedName("subscriptionPlans")
    val subscriptionPlans: List<SubscriptionConfigurationResponse>? = null,
    @SerializedName("websitePlans")
    val websitePlans: List<WebsiteBenefitsResponse>? = null,
    @SerializedName("briroNexPlans")
    val briroNexPlans: List<PostersBenefitsResponse>? = null,
)
