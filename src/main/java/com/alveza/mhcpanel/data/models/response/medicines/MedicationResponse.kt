/*
 * Holds one medicine record read from JSON by Gson, including its name, salt, availability,
 * pricing, packing and dosage details. Its `substitute` field holds another record of the same
 * shape, so each medicine can carry a chain of nested substitutes.
 */
package com.alveza.mhcpanel.data.models.response.medicines

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.entities.medicines.Duration
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineMrp
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineSaltVerbose

data class MedicationResponse(
    @SerializedName("substitute") val substitute: MedicationResponse? = null,
    @SerializedName("dosage") val dosage: Float? = null,
    @SerializedName("duration") val durationResponse: Duration? = null,
    @SerializedName("mid") val mId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("mmid") val mmId: String? = null,
    @SerializedName("available") val available: Boolean,
    @SerializedName("salt") val salt: String,
    @SerializedName("packing") val packing: String? = null,
    @SerializedName("selected") val selected: Boolean,
    @SerializedName("type") val type: String? = null,
    @SerializedName("frequency") val frequency: String? = null,
    @SerializedName("other") val other: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("rxRequired") val isPrescriptionRequired: Boolean? = null,
    @SerializedName("medicineDataVersion") val medicineDataVersion: Int? = null,
    @SerializedName("company") val companyName: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("packForm") val packForm: String? = null,
    @SerializedName("dfSingular") val dfSingular: String? = null,
    @SerializedName("uip") val uip: Int? = null,
    @SerializedName("form") val form: String? = null,
    @SerializedName("packSizeLabel") val packSizeLabel: String? = null,
    @SerializedName("mrp") val mrp: MedicineMrp? = null,
    @SerializedName("drugCls") val drugCls: String? = null,
    @SerializedName("su") val su: Int? = null,
    @SerializedName("saltVerbose") val saltVerbose: List<MedicineSaltVerbose>? = null,
    @SerializedName("meta") val meta: String? = null,
    @SerializedName("dfPlural") val dfPlural: String? = null,
    @SerializedName("omg") val omg: Boolean? = null,
    @SerializedName("uPrice") val uPrice: Float? = null,
    @SerializedName("dosagePerDay") val dosagePerDay: Float? = null,
    @SerializedName("cqa") val chemistQuotedAmount: Double?
)
