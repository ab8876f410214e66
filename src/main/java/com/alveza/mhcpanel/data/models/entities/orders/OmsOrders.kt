/*
 * Turns an OrdersResponse into a storable OmsOrders record and defines that record as an ObjectBox
 * entity. toOmsOrder copies response fields into the constructor by position, replaces missing
 * numbers with zero, and builds the nested address, prescription, decline and feedback objects.
 * The entity keeps its values as constructor properties. It links to Medicines through a ToMany
 * field that ObjectBox resolves via the attached store.
 */
package com.alveza.mhcpanel.data.models.entities.orders

import androidx.emoji2.text.AppHelpers

import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.orders.erx.Data
import com.alveza.mhcpanel.data.models.response.orders.OrdersResponse
import com.alveza.mhcpanel.data.models.response.orders.toRopsData

import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import com.alveza.mhcpanel.data.models.entities.medicines.Medicines
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

/**
 * Always yields obId 0, so putting the result creates a new ObjectBox object rather than updating
 * one. Fields pass by position, so any change to the OmsOrders parameter order must be matched
 * here; for example, oid lands in orderId and status in pharmacyStatus.
 */
fun OrdersResponse.toOmsOrder(): OmsOrders{
    // The erx data is written to JSON with AppHelpers.toJson and parsed back by Gson into Data,
    // turning the response type into the entity type. A null offer leaves discount at 0 and the
    // three amounts at 0.0.
    return OmsOrders(0, type, orderStatus, oid, userId, fid, doctorId, doctorPrPicVersion, userPrPicVersion,
        prpicToken, name, note, unreadMsgCount, status, ts, chatActive, lpmat, lumat, pfsat, plsat, closedAt,
        gen, username, userProfilePicURL, aayuUnfulfillStatusTimeout ?: 0, userReminderTimeout ?: 0,
        DeliveryAddress(deliveryAddressResponse.name, deliveryAddressResponse.locality, deliveryAddressResponse.pid,
           null, deliveryAddressResponse.flatAndBuilding, deliveryAddressResponse.location, deliveryAddressResponse.aid, deliveryAddressResponse.address ?: ""),
        Prescription(prescriptionResponse?.isErx, prescriptionResponse?.pdfContent, prescriptionResponse?.prescribedBy,
            prescriptionResponse?.timeStamp ?: 0, prescriptionResponse?.doctorProfilePicURL, prescriptionResponse?.doctorName,
            Gson().fromJson<Data>(AppHelpers.toJson(prescriptionResponse?.erxData), object : TypeToken<Data>(){}.type), prescriptionResponse?.markedErx ?: false,
            prescriptionResponse?.markedImages, prescriptionResponse?.orgImages, imageRxChemistQuotedAmount = prescriptionResponse?.imageRxChemistQuotedAmount ),
        checkForSubstitute, offer?.discount ?: 0, offer?.totalAmount ?: 0.0, offer?.payableAmount ?: 0.0,
        offer?.deliveryChargeAmount ?: 0.0, customerPaymentMode, prescriptionImagesToken = offer?.prescriptionImagesToken, phoneNumber,
        products = products?.pharmacyDealResponseToProducts(), distance, reportedCustomer,  declineOrder = DeclineOrder(
            declineOrder?.reasonCase, declineOrder?.reasonDescription
        ), paymentStatus ?: 0, feedbackResponse?.let {
            // customerFeedback is set only when feedbackResponse exists. DeclineOrder above is
            // built even when declineOrder is null, with both of its fields null.
            OrderFeedback(it.message, it.rating)}, payoutId, ropsState, ropsDataResponse?.toRopsData(),
        offer?.toOmsOffer())
}

/**
 * obId is assignable, so callers may set it, and 0 lets the store pick a new id on put. It also
 * fulfils the obId member of SehatSathiEntity.
 */
@Entity
data class OmsOrders(
    @Id(assignable = true) override var obId: Long = 0,
    val type: Int,
    val orderStatus: Int,
    val orderId: Int,
    val userId: Int,
    val familyId: Int,
    val doctorId: Int,
    val doctorPrPicVersion: String?,
    val userPrPicVersion: String,
    val prpicToken: String,
    val name: String?,
    val note: String?,
    val messageCount: Int?,
    val pharmacyStatus: Int,
    val ts: Long,
    val chatActive: Boolean,
    val phLastMsgAt: Long,
    val userLastMsgAt: Long,
    val phFirstSeenAt: Long,
    val phLastSeenAt: Long,
    val closedAt: Long,
    val lastGen: Long,
    val username: String,
    val userProfilePic: String?,
    val aayuUnfulfillStatusTimeout: Long = 0L,
    val userReminderTimeout: Long = 0L,
    val deliveryAddress: DeliveryAddress,
    val prescription: Prescription?,
    val checkForSubstitute: Boolean,
    val discount: Int,
    val totalAmount: Double,
    val netPayableAmount: Double,
    val deliveryChargeAmount: Double,
    val customerPaymentMode: String?,
    val prescriptionImagesToken: List<String>? = null,
    val phoneNumber: String,
    val products: List<PharmacyDeal>?,
    val distance: Float,
    val reportedCustomer: Boolean? = null,
    val declineOrder: DeclineOrder? = null,
    val paymentStatus: Int = 0,
    val customerFeedback: OrderFeedback? = null,
    val payoutId: Long? = null,
    val ropsState: String? = null,
    val ropsData: RopsData? = null,
    val omsOffer: OmsOffer? = null
) : SehatSathiEntity {

    // Store reference used by ObjectBox to resolve relations
    @Transient
    lateinit var __boxStore: BoxStore

    // Declared in the class body, so it is left out of equals, hashCode, copy and toString. A copy
    // gets a fresh ToMany bound to the copy. Its Medicines are loaded through the store that
    // ObjectBox attaches in __boxStore.
    var medicines: ToMany<Medicines> = ToMany(this, OmsOrders_.medicines)
}
