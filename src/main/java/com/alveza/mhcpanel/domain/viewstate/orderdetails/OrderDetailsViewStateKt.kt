/*
 * Converts an OmsOrders entity into an OrderDetailsViewState, copying most fields directly and
 * deriving the address, the amounts and the item lists.
 */
package com.alveza.mhcpanel.domain.viewstate.orderdetails

import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.request.sendOffer.offerToRequestOfferedMedicine
import com.alveza.mhcpanel.data.models.request.sendOffer.toRequestOfferMedicines
import com.alveza.mhcpanel.data.models.request.sendOffer.toRequestPharmacyDeal

/**
 * Medicines and products come from the offer when one exists, otherwise from the order itself.
 * isPdfContent is false when there is no prescription.
 */
fun OmsOrders.toOrderDetailsViewState(): OrderDetailsViewState {
    // With totalAmount 500, netPayableAmount 450 and deliveryChargeAmount 30, discountedAmount is
    // 50 and payableAmount is 480. If the offer's medications or products are null, the order's
    // own are used, and products stay null when both are null. The address joins flatAndBuilding
    // and locality with a comma, and a null doctorPrPicVersion becomes an empty string.
    // isPdfContent is also false when pdfContent is null or false.
    return OrderDetailsViewState(
        type = type,
        isPdfContent = prescription?.pdfContent == true,
        status = orderStatus,
        orderId = orderId,
        ts = ts,
        userId = userId,
        name = name,
        username = username,
        phoneNumber = phoneNumber,
        note = note,
        messageCount = messageCount,
        pharmacyStatus = pharmacyStatus,
        doctorPrPicVersion = doctorPrPicVersion ?: "",
        prPicToken = prpicToken,
        doctorId = doctorId,
        medicines = omsOffer?.medications?.map { it.offerToRequestOfferedMedicine() } ?: medicines.toRequestOfferMedicines(),
        products = (omsOffer?.products ?: products)?.toRequestPharmacyDeal(),
        deliveryAddress = deliveryAddress.flatAndBuilding + ", " + deliveryAddress.locality,
        location = deliveryAddress.location,
        userReminderTimeout = userReminderTimeout,
        prescription = prescription,
        checkForSubstitute = checkForSubstitute,
        distance = distance,
        totalAmount = totalAmount,
        discount = discount,
        discountedAmount = totalAmount - netPayableAmount,
        deliveryChargeAmount = deliveryChargeAmount,
        imageRxChemistQuotedAmount = omsOffer?.imageRxChemistQuotedAmount,
        payableAmount = netPayableAmount + deliveryChargeAmount,
        customerPaymentMode = customerPaymentMode,
        aayuUnfulfillStatusTimeout = aayuUnfulfillStatusTimeout,
        customerFeedback = customerFeedback,
        ropsState = ropsState,
        ropsData = ropsData
    )

}
