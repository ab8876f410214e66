/*
 * Pairs a list of complaint strings with a list of body tags, each taken from its own JSON key.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName

data class ChiefComplaintData(
    @SerializedName("chiefComplaints") var chiefComplaintsList: List<String>,
    @SerializedName("bodyTags") var bodyTagsList: List<BodyTags>
)
