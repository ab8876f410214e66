/*
 * Gives Gson the full Agent type so JSON deserializes into Agent.
 */
package app.component

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

class AgentTypeToken : TypeToken<Agent>()
