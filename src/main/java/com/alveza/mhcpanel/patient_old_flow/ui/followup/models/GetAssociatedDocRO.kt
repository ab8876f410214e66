/*
 * Request body holding the single user id to look up.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class GetAssociatedDocRO(var userId: Int)
