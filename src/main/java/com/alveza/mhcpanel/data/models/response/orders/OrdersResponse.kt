/*
 * Holds one order record as read from JSON, with each property bound to its JSON key through
 * Gson's SerializedName annotation. Nested order data, such as the delivery address, medications,
 * pharmacy products, offer, decline reason, feedback and payout state, is held in separate
 * response types.
 */
package com.alveza.mhcpanel.data.models.response.orders

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.response.medicines.MedicationResponse

/**
 * Several properties differ from their JSON keys (deliveryAddress to deliveryAddressResponse,
 * paymentMode to customerPaymentMode, decline to declineOrder, ropsPayoutId to payoutId), so
 * renaming a property is safe only if its annotation keeps the old key. The nullable properties,
 * including both lists, can be absent or null and must be null-checked by callers. The defaults on
 * userReminderTimeout, paymentStatus, feedbackResponse, ropsState and ropsDataResponse take effect
 * when the constructor is called from Kotlin and leaves those arguments out. Equality and copy
 * come from the data class and cover every listed property.
 */
data class OrdersResponse(
    @SerializedName("deliveryAddress")
    val deliveryAddressResponse: DeliveryAddressResponse,
    @SerializedName("fid")
    val fid: Int,
    @SerializedName("lpmat")
    val lpmat: Long,
    @SerializedName("lumat")
    val lumat: Long,
    @SerializedName("medications")
    val medications: List<MedicationResponse>?,
    @SerializedName("msgCount")
    val msgCount: Int,
    @SerializedName("msgMaxId")
    val msgMaxId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("oid")
    val oid: Int,
    @SerializedName("orderStatus")
    val orderStatus: Int,
    @SerializedName("pfsat")
    val pfsat: Long,
    @SerializedName("plsat")
    val plsat: Long,
    @SerializedName("aayuUnfulfillStatusTimeout")
    val aayuUnfulfillStatusTimeout: Long?,
    @SerializedName("userReminderTimeout")
    val userReminderTimeout: Long? = 0L,
    @SerializedName("prescription")
    val prescriptionResponse: PrescriptionResponse?,
    @SerializedName("pcpicVersion")
    val pcpicVersion: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("ts")
    val ts: Long,
    @SerializedName("lastUpdatedAt")
    val lastUpdatedAt: Long,
    @SerializedName("closedAt")
    val closedAt: Long,
    @SerializedName("gen")
    val gen: Long,
    @SerializedName("type")
    val type: Int,
    @SerializedName("unreadMsgCount")
    val unreadMsgCount: Int,
    @SerializedName("userProfilePicURL")
    val userProfilePicURL: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("doctorId")
    val doctorId: Int,
    @SerializedName("doctorPrPicVersion")
    val doctorPrPicVersion: String,
    @SerializedName("chatActive")
    val chatActive: Boolean,
    @SerializedName("userPrPicVersion")
    val userPrPicVersion: String,
    @SerializedName("prpicToken")
    val prpicToken: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("checkForSubstitute")
    val checkForSubstitute: Boolean,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("products")
    val products: List<PharmacyDealResponse>?,
    @SerializedName("distance")
    val distance: Float,
    @SerializedName("offer")
    val offer: Offer?,
    @SerializedName("paymentMode")
    val customerPaymentMode: String?,
    @SerializedName("decline")
    val declineOrder: DeclineOrderReason?,
    @SerializedName("reportedCustomer")
    val reportedCustomer : Boolean?,
    @SerializedName("paymentStatus")
    val paymentStatus: Int? = null,
    @SerializedName("feedback")
    val feedbackResponse: OrderFeedbackResponse? = null,
    @SerializedName("ropsPayoutId")
    val payoutId: Long?,
    @SerializedName("ropsState")
    val ropsState: String? = null,
    @SerializedName("ropsData")
    val ropsDataResponse: RopsDataResponse? = null
)
