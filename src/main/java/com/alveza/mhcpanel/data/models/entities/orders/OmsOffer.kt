/*
 * Models an order offer and its quoted medicines, and builds it from an offer response.
 * Offer.toOmsOffer copies the totals, turns products into pharmacy deals and sends each medication
 * through a private converter that also converts substitutes.
 */
package com.alveza.mhcpanel.data.models.entities.orders

import com.alveza.mhcpanel.data.models.entities.medicines.Duration
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineMrp
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineSaltVerbose
import com.alveza.mhcpanel.data.models.response.medicines.MedicationResponse
import com.alveza.mhcpanel.data.models.response.orders.Offer
import app.bodytag.util.BodyTagUtils.getIntOrDefault

data class OmsOffer(
    val isRevisedOffer: Boolean,
    val discount: Int,
    val payableAmount: Double,
    val totalAmount: Double,
    val deliveryChargeAmount: Double? = null,
    val prescriptionImagesToken: List<String>? = null,
    val products: List<PharmacyDeal>? = null,
    val medications: List<OfferMedicines>? = null,
    val imageRxChemistQuotedAmount: Double? = null
) {

    /**
     * Only available has no default, so every construction must supply it. A substitute is itself
     * an OfferMedicines, so substitutes can chain to any depth.
     */
    data class OfferMedicines(
        val mId: Int = 0,
        val name: String = "",
        val type: String? = null,
        val mmid: String = "",
        val salt: String = "",
        val packing: String? = null,
        val duration: Duration? = null,
        val quantity: Int? = null,
        val dosage: Float? = null,
        val isPrescriptionRequired: Boolean? = null,
        val available: Boolean,
        val frequency: String? = null,
        val other: String? = null,
        val substitute: OfferMedicines? = null,
        val medicineDataVersion: Int? = null,
        val companyName: String? = null,
        val category: String? = null,
        val packForm: String? = null,
        val dfSingular: String? = null,
        val uip: Int? = null,
        val form: String? = null,
        val packSizeLabel: String? = null,
        val mrp: MedicineMrp? = null,
        val drugCls: String? = null,
        val su: Int? = null,
        val saltVerbose: List<MedicineSaltVerbose>? = null,
        val meta: String? = null,
        val dfPlural: String? = null,
        val omg: Boolean? = null,
        val uPrice: Float? = null,
        val dosagePerDay: Float? = null,
        val chemistQuotedAmount: Double? = null
    )
}

/**
 * Converts a medication of an offer response, together with its substitute, to an offer medicine.
 */
private fun MedicationResponse.medicinesReceivedFromOffer(): OmsOffer.OfferMedicines {
    // Arguments are positional and must follow the constructor order exactly. Many neighbouring
    // parameters share a type (String?, Int?, Float?), so reordering constructor fields would
    // compile but silently misassign values. A null mmId becomes an empty string, and
    // medicineDataVersion goes through getIntOrDefault. The call recurses once per substitute
    // level, ending at the first null substitute.
    return OmsOffer.OfferMedicines(mId, name, type, mmId ?: "", salt, packing, durationResponse, quantity, dosage,
        isPrescriptionRequired, available, frequency, other, substitute?.medicinesReceivedFromOffer(),
        getIntOrDefault(medicineDataVersion), companyName, category, packForm, dfSingular, uip, form,
        packSizeLabel, mrp, drugCls, su, saltVerbose, meta, dfPlural, omg, uPrice, dosagePerDay, chemistQuotedAmount)
}

fun Offer.toOmsOffer(): OmsOffer {
    // A missing delivery charge becomes 0.0, so the result never holds null there. Null products
    // or medications stay null rather than becoming empty lists.
    return OmsOffer(isRevisedOffer, discount, payableAmount, totalAmount, deliveryChargeAmount ?: 0.0,
        prescriptionImagesToken, products?.pharmacyDealResponseToProducts(),
        medications?.map { it.medicinesReceivedFromOffer() }, imageRxChemistQuotedAmount)
}
