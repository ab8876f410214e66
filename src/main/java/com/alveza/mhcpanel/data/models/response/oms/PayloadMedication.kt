/*
 * Describes one medication entry parsed from JSON by Gson, with each property bound to a JSON key
 * by SerializedName; some Kotlin names differ from their keys, such as rxRequired to
 * isPrescriptionRequired, duration to durationResponse and mmid to mmId.
 */
package com.alveza.mhcpanel.data.models.response.oms

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.entities.medicines.Duration

/**
 * The substitute property has this same type, so one entry can nest another medication, which can
 * hold its own substitute, to whatever depth the JSON provides.
 */
data class PayloadMedication(
    @SerializedName("dosage")
    val dosage: Float? = null,

    @SerializedName("frequency")
    val frequency: String? = null,

    @SerializedName("other")
    val other: String? = null,

    @SerializedName("duration")
    val durationResponse: Duration? = null,

    @SerializedName("mId")
    val mId: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("mmid")
    val mmId: String? = null,

    @SerializedName("salt")
    val salt: String,

    @SerializedName("packing")
    val packing: String? = null,

    @SerializedName("packSizeLabel")
    val packSizeLabel: String? = null,

    @SerializedName("available")
    val available: Boolean,

    @SerializedName("rxRequired")
    val isPrescriptionRequired: Boolean,

    @SerializedName("dfSingular")
    val dfSingular: String?,

    @SerializedName("dfPlural")
    val dfPlural: String?,

    @SerializedName("medicineDataVersion")
    val medicineDataVersion: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("substitute")
    val substitute: PayloadMedication? = null
)
