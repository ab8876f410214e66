package com.alveza.mhcpanel.domain.viewstate.orderdetails

import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.request.sendOffer.offerToRequestOfferedMedicine
import com.alveza.mhcpanel.data.models.request.sendOffer.toRequestOfferMedicines
import com.alveza.mhcpanel.data.models.request.sendOffer.toRequestPharmacyDeal

/**
 * Medicines and products come from the offer when one exists, otherwise from the order itself.
 * hasPdfContent is false when there is no prescription.
 */
fun OmsOrders.toOrderDetailsViewState(): OrderDetailsViewState {
    // The service charge is totalAmount minus netPayableAmount, and the displayed net payable adds
    // delivery. For example, total 500, net 450 and delivery 30 give a service charge of 50 and a
    // net payable of 480.
    return OrderDetailsViewState(
        type = type,
        hasPdfContent = prescription?.pdfContent == true,
        orderStatus = orderStatus,
        orderId = orderId,
        orderTimeStamp = ts,
        userId = userId,
        name = name,
        username = username,
        phoneNumber = phoneNumber,
        patientNotes = note,
        messageCount = messageCount,
        pharmaChatStatus = pharmacyStatus,
        userPhotoTag = doctorPrPicVersion ?: "",
        userPhotoToken = prpicToken,
        doctorId = doctorId,
        medicineList = omsOffer?.medications?.map { it.offerToRequestOfferedMedicine() } ?: medicines.toRequestOfferMedicines(),
        pharmacyProducts = (omsOffer?.products ?: products)?.toRequestPharmacyDeal(),
        address = deliveryAddress.flatAndBuilding + ", " + deliveryAddress.locality,
        location = deliveryAddress.location,
        userReminderTimeout = userReminderTimeout,
        prescriptionDetails = prescription,
        checkForSubstitute = checkForSubstitute,
        distance = distance,
        totalAmount = totalAmount,
        discount = discount,
        serviceCharges = totalAmount - netPayableAmount,
        deliveryCharges = deliveryChargeAmount,
        offerPrice = omsOffer?.imageRxChemistQuotedAmount,
        netPayableAmount = netPayableAmount + deliveryChargeAmount,
        customerPaymentMode = customerPaymentMode,
        aayuUnfulfillStatusTimeout = aayuUnfulfillStatusTimeout,
        customerFeedback = customerFeedback,
        ropsState = ropsState,
        ropsData = ropsData
    )

}
