/*
 * Holds a session cookie, which Gson serializes under the JSON key "cookie".
 */
package com.alveza.mhcpanel.data.models.request.customerauth

import com.google.gson.annotations.SerializedName

data class AgentConsultationListRequest(
    @SerializedName("cookie")
    val cookie: String,
)
