/*
 * Gson type token that lets the stored agent JSON deserialize as Agent.
 */
package app.viewmodel.otp

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

class AgentTypeToken : TypeToken<Agent>()
