/*
 * Response whose data field carries the generated record ID, extending BaseResponse.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

data class GenerateIdVO(var data: GenerateIdData) : BaseResponse()
