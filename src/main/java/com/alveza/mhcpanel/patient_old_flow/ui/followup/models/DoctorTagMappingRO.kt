/*
 * Groups a user's activity and record date with optional doctor, hospital and symptom lists.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class DoctorTagMappingRO(
    var userId: Int,
    val doctorIdList: List<String>?,
    val hospitalIdList: List<String>?,
    var activity: String,
    val recordDate: String,
    val symptoms: List<Int>?,
)
