/*
 * Gson type token that lets Agent be deserialized by reflection.
 */
package app.analytics2

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

class AgentTypeToken : TypeToken<Agent>()
