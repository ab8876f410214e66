package agentdata

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import ui.TypeRef

/**
 * Supplies the Agent type to Gson, as used in AgentPicChangeCollector.
 */
class AgentTypeToken : TypeRef<Agent>()
