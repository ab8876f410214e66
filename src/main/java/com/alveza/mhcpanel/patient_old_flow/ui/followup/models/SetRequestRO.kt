/*
 * Pairs consultation and previous-record identifiers with a Data payload.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class SetRequestRO(
    var consultationId: Int,
    var recordId: String,
    var consultationType: String,
    var prevConsRecId: String,
    var data: Data
)
