package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName as b_2
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

data class ChiefComplaintsVO (
    @b_2("data") var chiefComplaintData: ChiefComplaintData) : BaseResponse()
