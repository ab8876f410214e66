/*
 * ObjectBox entity holding wallet response fields, with SerializedName keys naming the JSON fields
 * for Gson; obId starts at 0 so ObjectBox assigns a new id on the first put.
 */
package com.alveza.mhcpanel.data.models.entities.walletdata

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import com.alveza.mhcpanel.data.models.response.wallet.RewardPointsMap
import com.alveza.mhcpanel.data.models.response.wallet.Wallet

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import com.google.gson.annotations.SerializedName

@Entity
data class WalletData(
    @Id
    override var obId: Long = 0L,
    @SerializedName("cookie")
    val cookie: String,
    @SerializedName("cpcDate")
    val cpcDate: String?,
    @SerializedName("dts")
    val dts: Int?,
    @SerializedName("rewardPointsMap")
    val rewardPointsMap: List<RewardPointsMap>?,
    @SerializedName("wallet")
    val wallet: Wallet?,
    val lifetimeEarnings: Double? = null,
    val currentEarnings: Double? = null,
) : SehatSathiEntity
