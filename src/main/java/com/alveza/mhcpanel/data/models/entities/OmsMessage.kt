/*
 * Describes a message stored as an ObjectBox entity, with an optional nested payload that can hold
 * offer details, amounts, text and a list of offered medicines. OmsMessage implements
 * SehatSathiEntity by overriding obId as its ObjectBox id, and the payload and medicine types are
 * plain data classes nested inside it.
 */
package com.alveza.mhcpanel.data.models.entities

import com.alveza.mhcpanel.data.models.entities.medicines.Duration
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineMrp
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineSaltVerbose
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Because the id is assignable, ObjectBox takes obId from the object instead of always generating
 * one; it defaults to 0. read is an Int starting at 0, and hidden is nullable, so code reading it
 * must handle null as well as false.
 */
@Entity
data class OmsMessage(
    @Id(assignable = true)
    override var obId: Long = 0,
    val messageType: Int,
    val orderId: Int,
    val senderId: Int,
    val payload: OmsMessagePayload?,
    val targetType: Int,
    val read: Int = 0,
    val pharmacyId: Int,
    val messageId: Long,
    val timeStamp: Long,
    val sourceType: Int,
    val isActionable: Boolean,
    val hidden: Boolean? = false
) : SehatSathiEntity {
    /**
     * Only isRevisedOffer has to be given; every other field defaults to null, so a payload
     * carries just the values its message sets.
     */
    data class OmsMessagePayload(
        val isRevisedOffer: Boolean,
        val medications: List<OmsSentOfferedMedicines>? = null,
        val discount: Int? = null,
        val totalAmount: Float? = null,
        val payableAmount: Float? = null,
        val deliveryChargeAmount: Float? = null,
        val estDelTime: Long? = null,
        val message: String? = null,
        val downloadToken: String? = null,
        val coordinates: String? = null,
        val reasonIdent: Int? = null,
        val reasonDesc: String? = null,
        val reason: Int? = null,
        val desc: String? = null,
        val paymentMode: String? = null
    )

    /**
     * substitute has this same type, so an offered medicine can nest a replacement entry, which
     * can itself have a substitute. available and the fields after it are var and can be changed
     * after construction.
     */
    data class OmsSentOfferedMedicines(
        val mId: Int,
        val name: String,
        val type: String? = null,
        val mmId: String? = null,
        val salt: String,
        val packing: String? = null,
        val duration: Duration? = null,
        val quantity: Int? = null,
        val dosage: Float? = null,
        val frequency: String? = null,
        val other: String? = null,
        val isPrescriptionRequired: Boolean,
        var available: Boolean,
        var substitute: OmsSentOfferedMedicines? = null,
        var medicineDataVersion: Int? = null,
        var companyName: String? = null,
        var category: String? = null,
        var packForm: String? = null,
        var dfSingular: String? = null,
        var uip: Int? = null,
        var form: String? = null,
        var packSizeLabel: String? = null,
        var mrp: MedicineMrp? = null,
        var drugCls: String? = null,
        var su: Int? = null,
        var saltVerbose: List<MedicineSaltVerbose>? = null,
        var meta: String? = null,
        var dfPlural: String? = null,
        var omg: Boolean? = null,
        var uPrice: Float? = null,
        var dosagePerDay: Float? = null,
    )
}
