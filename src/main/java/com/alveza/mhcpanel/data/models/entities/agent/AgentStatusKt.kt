/*
 * Builds an AgentStatus from a server Agent, carrying over some flags from the current local
 * status.
 */
@file:JvmName("AgentStatusKt")

package com.alveza.mhcpanel.data.models.entities.agent

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

/**
 * Arguments are positional: obId 0 means a new entity, forceLogOut and refreshData reset to false,
 * and the last three flags come from agentStatus.
 */
fun Agent.toAgentStatus(agentStatus: AgentStatus): AgentStatus {
    return AgentStatus(
        0L,
        changeLocation,
        profileApproved,
        verificationAnimPlayed,
        isDisabled,
        false,
        false,
        agentStatus.pullNotification,
        bankAccountState,
        hasUploadedProofs,
        agentStatus.lastNotificationFetched,
        agentStatus.refreshFeatureNudges
    )
}
