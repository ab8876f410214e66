/*
 * Maps JSON feature-name keys, some containing spaces, onto boolean flags for an agent.
 */
package com.alveza.mhcpanel.data.models.response.agentauth.agent

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson leaves any missing key at it: false for most flags, true
 * for the last two.
 */
data class AgentEnabledFeatures(
    @SerializedName("Followup")
    var isFollowUpEnabled: Boolean = false,
    @SerializedName("User Creation")
    val isPatientCreationEnabled: Boolean = false,
    @SerializedName("Remote Consultation")
    val isRemoteConsultationEnabled: Boolean = false,
    @SerializedName("Edit User Details")
    val canEditPatientDetails: Boolean = false,
    @SerializedName("Upload User Records")
    val canUploadPatientRecords: Boolean = false,
    @SerializedName("Aayu Card Sales")
    val welviVikSalesEnabled: Boolean = true,
    @SerializedName("Promote Store")
    val promoteStoreEnabled: Boolean = true,
)
