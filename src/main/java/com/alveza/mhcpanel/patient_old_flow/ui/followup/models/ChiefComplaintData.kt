package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName as b_2

data class ChiefComplaintData(
    @b_2("chiefComplaints") var chiefComplaintsList: List<String>,
    @b_2("bodyTags") var bodyTagsList: List<BodyTags>
)
