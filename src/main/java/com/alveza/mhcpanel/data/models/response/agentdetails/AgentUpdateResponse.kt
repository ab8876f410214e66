/*
 * Wraps one Agent object read from the JSON key "agent".
 */
package com.alveza.mhcpanel.data.models.response.agentdetails

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.annotations.SerializedName

data class AgentUpdateResponse(
        @SerializedName("agent")
        val agent: Agent
)
