/*
 * Request body for an analytics event: an event name, optional payload and feature strings, and
 * the app version code.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestAgentReportEvent(
    @SerializedName("eventName")
    val eventName: String, @SerializedName("payload")
    val payload: String? = null,
    @SerializedName("feature")
    val feature: String? = null,
    @SerializedName("appVersionCode")
    val appVersionCode: Int,
) {
    /**
     * Predefined snake_case event name values; for example, TRACK_INSTALL_INFO holds
     * track_install_info.
     */
    companion object {
        const val TRACK_INSTALL_INFO = "track_install_info"
        const val VISITED_FEATURE_SUBSCRIPTION = "visited_feature_subscription"
        const val VISITED_FEATURE_SCREEN = "visited_feature_screen"
        const val VISITED_PRIME_SUBSCRIPTION = "visited_prime_subscription"
    }

    /**
     * Human-readable feature labels, spaces included, kept apart from the snake_case event names
     * above.
     */
    object FeatureConstants {
        const val AdPosters = "Ad Posters"
        const val PrimeMembership = "Prime Membership"
        const val ChemistWebsite = "Chemist Website"
    }
}
