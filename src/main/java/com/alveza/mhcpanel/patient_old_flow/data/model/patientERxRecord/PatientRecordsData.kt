/*
 * Holds a count alongside a list of patient records.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord

data class PatientRecordsData(
    val count: Int,
    var records: List<PatientERXRecords>
)
