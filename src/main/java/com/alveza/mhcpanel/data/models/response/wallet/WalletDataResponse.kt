/*
 * Gson response model that bundles a Wallet, a RewardPointsMap list and earnings totals with
 * string and integer fields from the same payload.
 */
package com.alveza.mhcpanel.data.models.response.wallet

import com.google.gson.annotations.SerializedName

/**
 * Only cookie has a non-null type, but Gson does not check Kotlin nullability, so a missing cookie
 * key can still leave it null.
 */
data class WalletDataResponse(
    @SerializedName("cookie")
    val cookie: String,
    @SerializedName("cpcDate")
    val cpcDate: String?,
    @SerializedName("dts")
    val dts: Int?,
    @SerializedName("dwsList")
    val dwsList: String?,
    @SerializedName("orderList")
    val orderList: String?,
    @SerializedName("rewardPointsMap")
    val rewardPointsMap: List<RewardPointsMap>?,
    @SerializedName("wallet")
    val wallet: Wallet?,
    @SerializedName("currentEarnings")
    val currentEarnings: Double?,
    @SerializedName("lifetimeEarnings")
    val lifetimeEarnings: Double?
)
