/*
 * Gson-serialized request that names one benefit and one plan by ID, together with the app's
 * version code.
 */
package com.alveza.mhcpanel.data.models.request.subscription

import com.google.gson.annotations.SerializedName

data class RequestSubscriptionDetailedBenefits(
    @SerializedName("benefitId") val benefitId: String,
    @SerializedName("appVersionCode") val appVersionCode: Int,
    @SerializedName("planId") val planId: String)
