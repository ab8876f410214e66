/*
 * Request keyed by a consultation id and type, defaulting to 0 and empty. The two return flags
 * have no default, so every call must pass them.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class GetErxByConsultation(
    val consultationId: Int = 0,
    val consultationType: String = "",
    var returnRequest: Boolean,
    var returnResponse: Boolean
)
