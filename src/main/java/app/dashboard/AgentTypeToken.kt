package app.dashboard

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import ui.TypeRef

/**
 * Type used to parse an [Agent] from JSON.
 */
internal class AgentTypeToken : TypeRef<Agent>()
