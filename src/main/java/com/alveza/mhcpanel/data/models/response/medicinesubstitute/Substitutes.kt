/*
 * Gson model for one entry in the substitutes list of MedicineSubstituteResponse. Each property is
 * bound to its JSON key by @SerializedName, so a Kotlin name can differ from the key on the wire.
 * For example, mmId is read from "mmid". Renaming a property therefore leaves parsing unchanged,
 * but editing an annotation's string changes which key is read.
 */
package com.alveza.mhcpanel.data.models.response.medicinesubstitute

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineMrp
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineSaltVerbose

/**
 * The nested "mrp" and "saltVerbose" values are parsed directly into the MedicineMrp and
 * MedicineSaltVerbose entity classes, not into MrpResponse. Only medicineDataVersion and
 * dosagePerDay are nullable with null defaults, so a payload without them leaves them null.
 */
data class Substitutes(
    @SerializedName("category")
    val category: String,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("mmid")
    val mmId: String,
    @SerializedName("mrp")
    val mrp: MedicineMrp,
    @SerializedName("name")
    val name: String,
    @SerializedName("rxRequired")
    val rxRequired: Boolean,
    @SerializedName("salt")
    val salt: String,
    @SerializedName("saltVerbose")
    val saltVerbose: List<MedicineSaltVerbose>,
    @SerializedName("schedule")
    val schedule: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("dfPlural")
    val dfPlural: String,
    @SerializedName("dfSingular")
    val dfSingular: String,
    @SerializedName("drugCls")
    val drugCls: String,
    @SerializedName("form")
    val form: String,
    @SerializedName("medicineDataVersion")
    val medicineDataVersion: Int? = null,
    @SerializedName("meta")
    val meta: String,
    @SerializedName("omg")
    val omg: Boolean,
    @SerializedName("packForm")
    val packForm: String,
    @SerializedName("packSizeLabel")
    val packSizeLabel: String,
    @SerializedName("packing")
    val packing: String,
    @SerializedName("su")
    val su: Int,
    @SerializedName("uPrice")
    val uPrice: Double,
    @SerializedName("uip")
    val uip: Int,
    @SerializedName("dosagePerDay")
    val dosagePerDay: Float? = null
)
