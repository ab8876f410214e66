/*
 * Payload wrapper holding an optional, mutable list of doctor entries.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class AssociatedDoctorData(
    val dhList: MutableList<DhListItem>?,
)
