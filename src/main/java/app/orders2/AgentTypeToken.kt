package app.orders2

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import reflect.TypeRef

/**
 * Gives Gson the Agent type when the stored agent JSON is parsed.
 */
class AgentTypeToken : TypeRef<Agent>()
