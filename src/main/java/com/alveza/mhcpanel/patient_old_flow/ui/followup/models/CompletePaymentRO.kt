/*
 * Carries the consultation details as one plain string, not a structured object.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class CompletePaymentRO(
    var consultationDetails: String
)
