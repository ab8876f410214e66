package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class OriginDescription(
    var ts: Long,
    var date: String,
    var createdBy: Long,
    var creatorType: Int
)
