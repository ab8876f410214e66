/*
 * Supplies Gson with the reflected type of a nullable Agent.
 */
package app.di5

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

class AgentTypeToken : TypeToken<Agent?>()
