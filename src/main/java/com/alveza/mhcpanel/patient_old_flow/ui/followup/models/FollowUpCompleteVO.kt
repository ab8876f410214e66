/*
 * Response envelope whose "data" key holds the completion payload, with any shared response fields
 * coming from BaseResponse.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

data class FollowUpCompleteVO(
    @field:SerializedName("data")
    var `data`: FollowUpCompleteData,
) : BaseResponse()
