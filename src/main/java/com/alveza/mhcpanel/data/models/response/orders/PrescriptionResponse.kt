package com.alveza.mhcpanel.data.models.response.orders

import com.alveza.mhcpanel.data.models.response.erx.Data
import com.google.gson.annotations.SerializedName as b_2

/**
 * Nullable fields default to null, so they can be omitted when constructing; the rest are
 * required. markedErx is the only var, so it can change after creation.
 */
data class PrescriptionResponse(
    @b_2("doctorName")
    val doctorName: String,
    @b_2("doctorProfile")
    val doctorProfile: String,
    @b_2("doctorProfilePicURL")
    val doctorProfilePicURL: String? = null,
    @b_2("isErx")
    val isErx: Boolean,
    @b_2("pdfContent")
    val pdfContent: Boolean,
    @b_2("markedErx")
    var markedErx: Boolean,
    @b_2("prescribedBy")
    val prescribedBy: String,
    @b_2("rid")
    val rid: String,
    @b_2("timeStamp")
    val timeStamp: Long,
    @b_2("userId")
    val userId: Int,
    @b_2("erxData")
    val erxData: Data?,
    @b_2("orgImages")
    val orgImages: List<String>? = null,
    @b_2("markedImages")
    val markedImages: List<String>? = null,
    @b_2("irxcqa")
    val imageRxChemistQuotedAmount: Double? = null
)
