/*
 * Holds one service order record parsed from JSON, with each property mapped to its JSON key by
 * Gson's SerializedName, and stores it locally as an ObjectBox entity. The object-box key obId is
 * kept apart from the server-side id. Only amount, dts, id, ts and type are non-null; every other
 * field may be missing from the payload. getTransactionAmount derives the amount to show from
 * type, payment and the cash fields.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import com.google.gson.annotations.SerializedName

/**
 * obId defaults to 0, which ObjectBox treats as a new object and assigns a key on put. The
 * override means the SehatSathiEntity interface also exposes it.
 */
@Entity
data class ServiceOrderHistory(
    @Id
    override var obId: Long = 0,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("payableAmountCash")
    val payableAmountCash: Int?,
    @SerializedName("bpCount")
    val bpCount: Int?,
    @SerializedName("details")
    val details: Details?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("doctorDetails")
    val doctorDetails: DoctorDetails?,
    @SerializedName("dts")
    val dts: Int,
    @SerializedName("entityId")
    val entityId: Int?,
    @SerializedName("entityType")
    val entityType: Int?,
    @SerializedName("filedFlCount")
    val filedFlCount: Int?,
    @SerializedName("filedRmcCnt")
    val filedRmcCnt: Int?,
    @SerializedName("followupCount")
    val followupCount: Int?,
    @SerializedName("gatewayType")
    val gatewayType: String?,
    @SerializedName("gen")
    val gen: Long?,
    @SerializedName("gtOrderId")
    val gtOrderId: String?,
    @SerializedName("gtType")
    val gtType: String?,
    @SerializedName("habitsCount")
    val habitsCount: Int?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("imageCount")
    val imageCount: Int?,
    @SerializedName("larefCnt")
    val larefCnt: Int?,
    @SerializedName("merchant_id")
    val merchantId: String?,
    @SerializedName("ndiCnt")
    val ndiCnt: Int?,
    @SerializedName("payment")
    val payment: Payment?,
    @SerializedName("pc")
    val pc: String?,
    @SerializedName("penalty")
    val penalty: Int?,
    @SerializedName("prvDataCount")
    val prvDataCount: Int?,
    @SerializedName("pst")
    val pst: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("recordCount")
    val recordCount: Int?,
    @SerializedName("registrations")
    val registrations: Int?,
    @SerializedName("registrationsWithData")
    val registrationsWithData: Int?,
    @SerializedName("removedBeforeUpload")
    val removedBeforeUpload: Int?,
    @SerializedName("revisits")
    val revisits: Int?,
    @SerializedName("revisitsWithData")
    val revisitsWithData: Int?,
    @SerializedName("rewards")
    val rewards: Rewards?,
    @SerializedName("rmcCount")
    val rmcCount: Int?,
    @SerializedName("servicePricing")
    val servicePricing: ServicePricing?,
    @SerializedName("srvId")
    val srvId: Int?,
    @SerializedName("srvName")
    val srvName: String?,
    @SerializedName("sugarCount")
    val sugarCount: Int?,
    @SerializedName("ts")
    val ts: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("userDetails")
    val userDetails: UserDetails?,
    @SerializedName("validRegistrations")
    val validRegistrations: Int?,
    @SerializedName("validRevisits")
    val validRevisits: Int?
):SehatSathiEntity{
    // For example, if type is 11 and payment is null, the result is 0. If type is 5,
    // payableAmountCash is null and amount is 300, the result is 300.
    fun getTransactionAmount(): Int{
        // Type 11 takes the amount from the payment; others use the cash payable, falling back to amount
        return if (type == 11){
            // A missing payment or trxAmount gives 0 here, not amount, so type 11 never falls back
            // to the base amount.
            payment?.trxAmount?.toInt() ?: 0
        }else{
            // The elvis operator replaces only null. A payableAmountCash of 0 is returned as 0,
            // not swapped for amount.
            payableAmountCash?.toInt() ?: amount
        }
    }
}
