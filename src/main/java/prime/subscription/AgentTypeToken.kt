/*
 * Subclassing TypeToken keeps the Agent type at runtime so Gson can deserialize into it.
 */
package prime.subscription

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

internal class AgentTypeToken : TypeToken<Agent>()
