/*
 * Request body for generating a record ID from agent and user ids, image list entries, a batch id
 * and a purpose.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class GenerateIdRO(
    var agentId: Long,
    var userId: Int,
    var imageListInfo: ArrayList<String>,
    var batchId: Int,
    var purpose: String,
)
