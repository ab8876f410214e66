/*
 * Holds a qid together with a progress count and its max.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model

data class ProgressStatus(
    var qid: Long,
    var progress: Int,
    var max: Int,
)
