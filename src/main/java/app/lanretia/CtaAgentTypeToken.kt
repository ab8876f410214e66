/*
 * Supplies the Gson type for Agent that AgentJsonFlow parses into.
 */
package app.lanretia

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

class CtaAgentTypeToken : TypeToken<Agent>()
