/*
 * Carries one prescription's details. isErx, prescriptionTime and markedErx have no defaults and
 * must always be passed, and presDownloadUrls is the only property that can be reassigned after
 * construction.
 */
package com.alveza.mhcpanel.data.models.entities.orders

import com.alveza.mhcpanel.data.models.entities.orders.erx.Data

data class Prescription constructor(
    val isErx: Boolean?,
    val pdfContent: Boolean? = null,
    val prescribedBy: String? = null,
    val prescriptionTime: Long,
    val doctorProfilePic: String? = null,
    val doctorName: String? = null,
    val erxData: Data? = null,
    val markedErx: Boolean,
    val markedImages: List<String>? = null,
    val orgImages: List<String>? = null,
    var presDownloadUrls: List<Pair<String, String>>? = null,
    val imageRxChemistQuotedAmount: Double? = null
)
