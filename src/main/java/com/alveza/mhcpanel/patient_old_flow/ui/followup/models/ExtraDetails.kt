package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

/**
 * Both fields are required when built and may be reassigned afterward.
 */
data class ExtraDetails(var consultationId : Int, var consultationType : String)
