/*
 * Follow-up row with a numeric id, a service name and consultation details text.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class FollowupData(var id: Int, var serviceName: String, var consultationDetails: String)
