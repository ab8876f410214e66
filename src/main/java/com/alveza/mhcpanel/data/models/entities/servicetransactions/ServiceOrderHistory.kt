package com.alveza.mhcpanel.data.models.entities.servicetransactions

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import com.google.gson.annotations.SerializedName as b_2

/**
 * ObjectBox treats an obId of 0 as a new object and assigns the key on put. The record's own id
 * field is kept separately, so obId and id need not match.
 */
@Entity
data class ServiceOrderHistory(
    @Id
    override var obId: Long = 0,
    @b_2("amount")
    val amount: Int,
    @b_2("payableAmountCash")
    val payableAmountCash: Int?,
    @b_2("bpCount")
    val bpCount: Int?,
    @b_2("details")
    val details: Details?,
    @b_2("discount")
    val discount: Int?,
    @b_2("doctorDetails")
    val doctorDetails: DoctorDetails?,
    @b_2("dts")
    val dts: Int,
    @b_2("entityId")
    val entityId: Int?,
    @b_2("entityType")
    val entityType: Int?,
    @b_2("filedFlCount")
    val filedFlCount: Int?,
    @b_2("filedRmcCnt")
    val filedRmcCnt: Int?,
    @b_2("followupCount")
    val followupCount: Int?,
    @b_2("gatewayType")
    val gatewayType: String?,
    @b_2("gen")
    val gen: Long?,
    @b_2("gtOrderId")
    val gtOrderId: String?,
    @b_2("gtType")
    val gtType: String?,
    @b_2("habitsCount")
    val habitsCount: Int?,
    @b_2("id")
    val id: Long,
    @b_2("imageCount")
    val imageCount: Int?,
    @b_2("larefCnt")
    val larefCnt: Int?,
    @b_2("merchant_id")
    val merchantId: String?,
    @b_2("ndiCnt")
    val ndiCnt: Int?,
    @b_2("payment")
    val payment: Payment?,
    @b_2("pc")
    val pc: String?,
    @b_2("penalty")
    val penalty: Int?,
    @b_2("prvDataCount")
    val prvDataCount: Int?,
    @b_2("pst")
    val pst: String?,
    @b_2("reason")
    val reason: String?,
    @b_2("recordCount")
    val recordCount: Int?,
    @b_2("registrations")
    val registrations: Int?,
    @b_2("registrationsWithData")
    val registrationsWithData: Int?,
    @b_2("removedBeforeUpload")
    val removedBeforeUpload: Int?,
    @b_2("revisits")
    val revisits: Int?,
    @b_2("revisitsWithData")
    val revisitsWithData: Int?,
    @b_2("rewards")
    val rewards: Rewards?,
    @b_2("rmcCount")
    val rmcCount: Int?,
    @b_2("servicePricing")
    val servicePricing: ServicePricing?,
    @b_2("srvId")
    val srvId: Int?,
    @b_2("srvName")
    val srvName: String?,
    @b_2("sugarCount")
    val sugarCount: Int?,
    @b_2("ts")
    val ts: Int,
    @b_2("type")
    val type: Int,
    @b_2("userDetails")
    val userDetails: UserDetails?,
    @b_2("validRegistrations")
    val validRegistrations: Int?,
    @b_2("validRevisits")
    val validRevisits: Int?
):SehatSathiEntity{
    fun getTransactionAmount(): Int{
        // Type 11 takes the amount from the payment; others use the cash payable, falling back to amount
        return if (type == 11){
            // A missing payment or trxAmount gives 0 here. It never falls back to amount, even
            // when amount is set.
            payment?.trxAmount?.toInt() ?: 0
        }else{
            // The fallback applies only when payableAmountCash is null. A payableAmountCash of 0
            // with amount 500 returns 0, not 500.
            payableAmountCash?.toInt() ?: amount
        }
    }
}
