/*
 * Groups user, record and consultation identifiers; APIVersion is 2 unless the caller passes
 * another value.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class ChiefComplaintsRO(
    var userId: Int,
    var recordId: String,
    var userModifyToken: String,
    var APIVersion:Int = 2,
    var consultationId: Int,
    var consultationType:String
)
