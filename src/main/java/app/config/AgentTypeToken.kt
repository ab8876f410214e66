/*
 * Gson type token for a nullable Agent, used to parse the stored agent JSON.
 */
package app.config

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

internal class AgentTypeToken : TypeToken<Agent?>()
