/*
 * Response type whose "data" JSON key is parsed into consultationData; other fields are inherited
 * from BaseResponse.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

data class ConsultationFeeDataVO(@SerializedName("data") var consultationData: ConsultationData): BaseResponse()
