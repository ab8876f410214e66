/*
 * Response type holding a FollowupData, alongside fields inherited from BaseResponse.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

data class CreateFollowUpVO(var data: FollowupData) : BaseResponse()
