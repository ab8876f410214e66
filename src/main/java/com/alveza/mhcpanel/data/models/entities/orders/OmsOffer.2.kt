package com.alveza.mhcpanel.data.models.entities.orders

import com.alveza.mhcpanel.data.models.response.medicines.MedicationResponse
import com.alveza.mhcpanel.data.models.response.orders.Offer
import app.bodytag.util.BodyTagUtils.getIntOrDefault

/**
 * Converts a medication of an offer response, together with its substitute, to an offer medicine.
 */
private fun MedicationResponse.medicinesReceivedFromOffer(): OmsOffer.OfferMedicines {
    // Substitutes convert recursively, so a chain keeps its depth and a null substitute stays
    // null; a missing mmId becomes an empty string.
    return OmsOffer.OfferMedicines(mId, name, type, mmId ?: "", salt, packing, durationResponse, quantity, dosage,
        isPrescriptionRequired, available, frequency, other, substitute?.medicinesReceivedFromOffer(),
        getIntOrDefault(medicineDataVersion), companyName, category, packForm, dfSingular, uip, form,
        packSizeLabel, mrp, drugCls, su, saltVerbose, meta, dfPlural, omg, uPrice, dosagePerDay, chemistQuotedAmount)
}

fun Offer.toOmsOffer(): OmsOffer {
    // Only the delivery charge gets a default; absent products or medications stay null rather
    // than empty lists.
    return OmsOffer(isRevisedOffer, discount, payableAmount, totalAmount, deliveryChargeAmount ?: 0.0,
        prescriptionImagesToken, products?.pharmacyDealResponseToProducts(),
        medications?.map { it.medicinesReceivedFromOffer() }, imageRxChemistQuotedAmount)
}
