package com.alveza.mhcpanel.data.models.entities.orders

import com.alveza.mhcpanel.data.models.entities.medicines.Duration
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineMrp
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineSaltVerbose

/**
 * Only the first four fields are required. The rest default to null, so an offer may carry
 * products, medications, both or neither.
 */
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
     * Only available has no default, so every caller must pass it. substitute has this same type,
     * so substitutes can nest to any depth; the type itself puts no bound on that chain.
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
