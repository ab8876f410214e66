/*
 * Gives Gson the full Agent type so the stored auth JSON can be parsed.
 */
package app.helpers

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

class AgentTypeToken : TypeToken<Agent>()
