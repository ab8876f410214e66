/*
 * Payload carrying the generated record ID as a string.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class GenerateIdData(var recordID: String)
