package app.dashboard

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

/**
 * Type used to parse an [Agent] from JSON.
 */
internal class AgentTypeToken : TypeToken<Agent>()
