/*
 * Holds a wallet's point balances, commission figures, withdrawable amount and conversion rate,
 * filled by Gson through the @SerializedName keys; each property is nullable, so any key absent
 * from the JSON becomes null.
 */
package com.alveza.mhcpanel.data.models.response.wallet

import com.google.gson.annotations.SerializedName

/**
 * Only id and inrToPointsRate are Int, so those two keys need whole-number JSON values; every
 * other figure is a Double and accepts fractional amounts.
 */
data class Wallet(
    @SerializedName("bonusPoints")
    val bonusPoints: Double?,
    @SerializedName("commissionPoints")
    val commissionPoints: Double?,
    @SerializedName("currentEarnedCommission")
    val currentEarnedCommission: Double?,
    @SerializedName("currentPoints")
    val currentPoints: Double?,

    @SerializedName("cashPoints")
    val cashPoints: Double?,
    @SerializedName("ssPoints")
    val ssPoints: Double?,
    @SerializedName("cashgramWithdrawableAmount")
    val cashgramWithdrawableAmount: Double?,

    @SerializedName("flyyPoints")
    val flyyPoints: Double?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("totalRechargePoints")
    val totalRechargePoints: Double?,
    @SerializedName("inrToPointsRate")
    val inrToPointsRate: Int?
)
