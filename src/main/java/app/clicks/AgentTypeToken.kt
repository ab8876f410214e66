package app.clicks

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

/**
 * Used by TordaLiaViewModel to give Gson the Agent type when parsing the stored auth secret.
 */
class AgentTypeToken : TypeToken<Agent>()
