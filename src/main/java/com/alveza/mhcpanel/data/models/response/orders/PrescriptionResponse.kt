/*
 * Holds one prescription record read from JSON, with each property bound to its key by
 * @SerializedName, so renaming a property keeps the wire format unchanged.
 */
package com.alveza.mhcpanel.data.models.response.orders

import com.alveza.mhcpanel.data.models.response.erx.Data
import com.google.gson.annotations.SerializedName

/**
 * markedErx is the only var, so callers can flip it after parsing; the JSON key irxcqa feeds
 * imageRxChemistQuotedAmount.
 */
data class PrescriptionResponse(
    @SerializedName("doctorName")
    val doctorName: String,
    @SerializedName("doctorProfile")
    val doctorProfile: String,
    @SerializedName("doctorProfilePicURL")
    val doctorProfilePicURL: String? = null,
    @SerializedName("isErx")
    val isErx: Boolean,
    @SerializedName("pdfContent")
    val pdfContent: Boolean,
    @SerializedName("markedErx")
    var markedErx: Boolean,
    @SerializedName("prescribedBy")
    val prescribedBy: String,
    @SerializedName("rid")
    val rid: String,
    @SerializedName("timeStamp")
    val timeStamp: Long,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("erxData")
    val erxData: Data?,
    @SerializedName("orgImages")
    val orgImages: List<String>? = null,
    @SerializedName("markedImages")
    val markedImages: List<String>? = null,
    @SerializedName("irxcqa")
    val imageRxChemistQuotedAmount: Double? = null
)
