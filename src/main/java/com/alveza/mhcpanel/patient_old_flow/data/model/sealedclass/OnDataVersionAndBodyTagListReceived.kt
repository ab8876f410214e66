/*
 * RmcEventType case carrying a data version string and integer body tags.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass

data class OnDataVersionAndBodyTagListReceived(
    val dataVersion: String,
    val bodyTags: List<Int>
) : RmcEventType()
