package com.alveza.mhcpanel.data.models.entities.orders

import androidx.emoji2.text.k_2

import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.orders.erx.Data
import com.alveza.mhcpanel.data.models.response.orders.OrdersResponse
import com.alveza.mhcpanel.data.models.response.orders.toRopsData

import ui.TypeRef

/**
 * Missing offer amounts, discount, timeouts and payment status become zero. Prescription and
 * DeclineOrder are always built, with null or defaulted fields, when their responses are absent.
 */
fun OrdersResponse.toOmsOrder(): OmsOrders{
    return OmsOrders(0, type, orderStatus, oid, userId, fid, doctorId, doctorPrPicVersion, userPrPicVersion,
        prpicToken, name, note, unreadMsgCount, status, ts, chatActive, lpmat, lumat, pfsat, plsat, closedAt,
        gen, username, userProfilePicURL, aayuUnfulfillStatusTimeout ?: 0, userReminderTimeout ?: 0,
        DeliveryAddress(deliveryAddressResponse.name, deliveryAddressResponse.locality, deliveryAddressResponse.pid,
           null, deliveryAddressResponse.flatAndBuilding, deliveryAddressResponse.location, deliveryAddressResponse.aid, deliveryAddressResponse.address ?: ""),
        Prescription(prescriptionResponse?.isErx, prescriptionResponse?.pdfContent, prescriptionResponse?.prescribedBy,
            prescriptionResponse?.timeStamp ?: 0, prescriptionResponse?.doctorProfilePicURL, prescriptionResponse?.doctorName,
            Gson().fromJson<Data>(k_2.B(prescriptionResponse?.erxData), object : TypeRef<Data>(){}.type), prescriptionResponse?.markedErx ?: false,
            prescriptionResponse?.markedImages, prescriptionResponse?.orgImages, imageRxChemistQuotedAmount = prescriptionResponse?.imageRxChemistQuotedAmount ),
        checkForSubstitute, offer?.discount ?: 0, offer?.totalAmount ?: 0.0, offer?.payableAmount ?: 0.0,
        offer?.deliveryChargeAmount ?: 0.0, customerPaymentMode, prescriptionImageTokens = offer?.prescriptionImagesToken, phoneNumber,
        orderProducts = products?.pharmacyDealResponseToProducts(), distance, reportedCustomer,  declineOrder = DeclineOrder(
            declineOrder?.reasonCase, declineOrder?.reasonDescription
        ), paymentStatus ?: 0, feedbackResponse?.let {
            // Feedback is only built when a feedback response exists; otherwise it stays null.
            OrderFeedback(it.message, it.rating)}, payoutId, ropsState, ropsDataResponse?.toRopsData(),
        offer?.toOmsOffer())
}
