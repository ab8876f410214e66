/*
 * Pairs a required cookie with an optional list of per-consultation view states.
 */
package com.alveza.mhcpanel.data.models.request.customerauth

data class AgentConsultationViewState(
    val cookie: String,
    val consultationList: List<AgentConsultationListViewState>?,
)
