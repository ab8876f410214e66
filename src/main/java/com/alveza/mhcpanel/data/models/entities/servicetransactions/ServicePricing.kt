/*
 * Describes the pricing of a service, with costs, commissions, discount, points and wallet figures
 * keyed by their JSON names, and is stored as text through ServicePricingConverter.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import com.google.gson.annotations.SerializedName

/**
 * The JSON key FRMCDApplied maps to fRMCDApplied, so the annotation must stay if the property is
 * renamed. The defaults of 0 and inrToPointsRate of 1 apply when this is built in Kotlin without
 * those arguments. couponDetails is typed Any?, so its runtime shape is whatever Gson builds for
 * that JSON value.
 */
data class ServicePricing(
    @field:SerializedName("activeFCSA") val activeFCSA: Boolean?,
    @field:SerializedName("couponDetails") val couponDetails: Any?,
    @field:SerializedName("discount") val discount: Int?,
    @field:SerializedName("doctorServiceCost") val doctorServiceCost: Int?,
    @field:SerializedName("FRMCDApplied") val fRMCDApplied: Boolean?,
    @field:SerializedName("firstEConsult") val firstEConsult: Boolean?,
    @field:SerializedName("mcCommission") val mcCommission: Int?,
    @field:SerializedName("operatorCommission") val operatorCommission: Int?,
    @field:SerializedName("payableAmount") val payableAmount: Int = 0,
    @field:SerializedName("serviceCost") val serviceCost: Int?,
    @field:SerializedName("totalCommission") val totalCommission: Int?,
    @field:SerializedName("totalCost") val totalCost: Int?,
    @field:SerializedName("totalPointsBalance") val totalPointsBalance: Int = 0,
    @field:SerializedName("usablePoints") val usablePoints: Int = 0,
    @field:SerializedName("inrToPointsRate") val inrToPointsRate: Int = 1,
    @field:SerializedName("walletBalance") val walletBalance: Int = 0
)
