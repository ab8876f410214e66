/*
 * Models one medicine line of an offer request and builds it from two source types. The data class
 * carries Gson names for the JSON body and meets RequestOrderItem through its available and
 * chemistQuotedAmount overrides, while computed properties derive display text.
 * offerToRequestOfferedMedicine copies an OmsOffer.OfferMedicines field by field and converts its
 * substitute the same way, while toRequestOfferMedicines maps a list of Medicines with fewer
 * fields. Both converters default a null quantity to 1 and a null uPrice to 0f, and pass
 * medicineDataVersion through getIntOrDefault.
 */
package com.alveza.mhcpanel.data.models.request.sendOffer

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.entities.medicines.Duration
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineMrp
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineSaltVerbose
import com.alveza.mhcpanel.data.models.entities.medicines.Medicines
import com.alveza.mhcpanel.data.models.entities.orders.OmsOffer
import app.bodytag.util.BodyTagUtils.getIntOrDefault

/**
 * Several JSON keys differ from the property names (mmid, rxRequired, company, cqa), so renaming a
 * property is safe but changing a SerializedName alters the request body; substitute nests the
 * same type, one level per substitute.
 */
data class RequestOfferedMedicines(
    @SerializedName("mId")
    val mId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String?=null,
    @SerializedName("mmid")
    val mmId: String,
    @SerializedName("salt")
    val salt: String,
    @SerializedName("packing")
    val packing: String?=null,
    @SerializedName("duration")
    val duration: Duration?=null,
    @SerializedName("quantity")
    val quantity: Int?=null,
    @SerializedName("dosage")
    val dosage: Float?=null,
    @SerializedName("frequency")
    val frequency: String?=null,
    @SerializedName("other")
    val other: String? = null,
    @SerializedName("rxRequired")
    val isPrescriptionRequired: Boolean?,
    @SerializedName("available")
    override val available: Boolean,
    @SerializedName("substitute")
    val substitute: RequestOfferedMedicines? = null,
    @SerializedName("medicineDataVersion")
    val medicineDataVersion: Int,
    @SerializedName("company")
    val companyName: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("packForm")
    val packForm: String? = null,
    @SerializedName("dfSingular")
    val dfSingular: String? = null,
    @SerializedName("uip")
    val uip: Int? = null,
    @SerializedName("form")
    val form: String? = null,
    @SerializedName("packSizeLabel")
    val packSizeLabel: String? = null,
    @SerializedName("mrp")
    val mrp: MedicineMrp? = null,
    @SerializedName("drugCls")
    val drugCls: String? = null,
    @SerializedName("su")
    val su: Int? = null,
    @SerializedName("saltVerbose")
    val saltVerbose: List<MedicineSaltVerbose>? = null,
    @SerializedName("meta")
    val meta : String? = null,
    @SerializedName("dfPlural")
    val dfPlural: String? = null,
    @SerializedName("omg")
    val omg: Boolean? = null,
    @SerializedName("uPrice")
    val uPrice: Float? = null,
    @SerializedName("dosagePerDay")
    val dosagePerDay: Float? = null,
    @SerializedName("cqa")
    override val chemistQuotedAmount: Double? = null,
): RequestOrderItem{
    // Integer part of the quoted amount, empty when missing or zero
    val formattedPrice: String
        get() = when {
            // The integer part is cut from the Double's text, not rounded, so 125.75 becomes "125"
            // and 99.99 becomes "99".
            chemistQuotedAmount != null && chemistQuotedAmount != 0.0 -> chemistQuotedAmount.toString().split(".")[0]
            else -> ""
        }
    val isSubstitutePresent: Boolean
        get() = substitute != null

    // Joins interval time and unit with a space, so time 5 with unit "day" gives "5 day"; without
    // a duration the result is the bare "1" with no unit.
    val durationTime: String
        get() = if (duration != null) {
            duration.intervalTime.toString() + " " + duration.intervalUnit
        } else {
            "1"
        }

    // Shows the substitute's name when one exists, reading only the first level, so a substitute's
    // own substitute is ignored.
    val finalName: String
        get() = if (substitute != null) {
            substitute.name
        } else {
            name
        }
}

/**
 * Recurses into substitute, so a chain of substitutes is converted to the same depth; a null
 * substitute stays null.
 */
fun OmsOffer.OfferMedicines.offerToRequestOfferedMedicine(): RequestOfferedMedicines =
    RequestOfferedMedicines(
        mId = mId, name = name, type = type, mmId = mmid, salt = salt,
        packing = packing, duration = duration,
        quantity = quantity ?: 1, dosage = dosage, frequency = frequency,
        other = other, isPrescriptionRequired = isPrescriptionRequired,
        available = available, medicineDataVersion = getIntOrDefault(medicineDataVersion),
        substitute = substitute?.offerToRequestOfferedMedicine(),
        companyName = companyName, category = category, packForm = packForm,
        dfSingular = dfSingular, uip = uip, form = form, packSizeLabel = packSizeLabel,
        mrp = mrp, drugCls = drugCls, su = su, saltVerbose = saltVerbose, meta = meta,
        dfPlural = dfPlural, omg = omg, uPrice = uPrice ?: 0f, dosagePerDay = dosagePerDay,
        chemistQuotedAmount = chemistQuotedAmount
    )

/**
 * Preserves list order and returns an empty list for empty input; substitute, companyName, mrp,
 * salt details and the other unlisted fields keep their null defaults here, unlike the offer
 * converter.
 */
fun List<Medicines>.toRequestOfferMedicines(): List<RequestOfferedMedicines> =
    map { medicine ->
        RequestOfferedMedicines(
            mId = medicine.mId, name = medicine.name, type = medicine.type, mmId = medicine.mmid, salt = medicine.salt,
            packing = medicine.packing, duration = medicine.duration,
            quantity = medicine.quantity ?: 1, dosage = medicine.dosage, frequency = medicine.frequency,
            other = medicine.other, isPrescriptionRequired = medicine.isPrescriptionRequired,
            available = medicine.available, medicineDataVersion = getIntOrDefault(medicine.medicineDataVersion),
            packSizeLabel = medicine.packSizeLabel,dfPlural = medicine.dfPlural,dfSingular = medicine.dfSingular,
            uPrice = medicine.uPrice ?: 0f,
            chemistQuotedAmount = medicine.chemistQuotedAmount
        )
    }
