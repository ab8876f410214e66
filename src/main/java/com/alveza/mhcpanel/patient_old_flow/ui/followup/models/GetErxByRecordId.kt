/*
 * Request keyed by a single record id string.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class GetErxByRecordId(var recordId: String)
