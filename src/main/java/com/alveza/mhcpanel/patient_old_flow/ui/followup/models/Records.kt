/*
 * Gson response that puts PatientRecordsData under the JSON key "data", on top of whatever
 * BaseResponse declares.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientRecordsData

data class Records(
    @SerializedName("data") var data: PatientRecordsData

): BaseResponse()
