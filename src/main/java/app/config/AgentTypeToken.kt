package app.config

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import ui.TypeRef

/**
 * Target type handed to Gson when parsing the stored agent JSON.
 */
internal class AgentTypeToken : TypeRef<Agent?>()
