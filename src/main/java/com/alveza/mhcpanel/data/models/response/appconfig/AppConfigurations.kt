package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName as JsonName
import com.google.gson.JsonObject as j_2
import com.alveza.mhcpanel.data.models.response.posters.PostersBenefitsResponse
import com.alveza.mhcpanel.data.models.response.prime.plans.SubscriptionConfigurationResponse
import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteBenefitsResponse

/**
 * Only version is required. Every other section is nullable and defaults to null, so a payload
 * that omits any of them still builds and callers must null-check each one. dashboardConfiguration
 * stays a j_2 and primeConfiguration a plain String; neither is mapped to a typed model here.
 */
data class AppConfigurations(
    @JsonName("version")
    val version: Int,
    @JsonName("dashboardConfiguration")
    val dashboardConfiguration: j_2? = null,
    @JsonName("galroTraConfiguration")
    val galroTraConfiguration: List<GalroTraConfiguration>? = null,
    @JsonName("hotcardsConfiguration")
    val hotcardsConfiguration: List<HotCardsConfiguration>? = null,
    @JsonName("welviVikConfiguration")
    val welviVikConfiguration: List<AayuCardsConfiguration>? = null,
    @JsonName("globalData")
    val globalData: GlobalDataConfiguration? = null,
    @JsonName("shareMessages")
    val shareMessages: List<ShareMessagesConfig>? = null,
    @JsonName("lanreTia")
    val lanreTia: List<LanreTiaConfig>? = null,
    @JsonName("primeConfiguration")
    val primeConfiguration: String? = null,
    @JsonName("subscriptionPlans")
    val subscriptionPlans: List<SubscriptionConfigurationResponse>? = null,
    @JsonName("websitePlans")
    val websitePlans: List<WebsiteBenefitsResponse>? = null,
    @JsonName("briroNexPlans")
    val briroNexPlans: List<PostersBenefitsResponse>? = null,
)
