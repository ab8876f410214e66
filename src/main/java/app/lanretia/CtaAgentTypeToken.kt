package app.lanretia

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import ui.TypeRef

/**
 * Type token that keeps the generic Agent type for Gson decoding.
 */
class CtaAgentTypeToken : TypeRef<Agent>()
