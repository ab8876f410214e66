/*
 * Captures the Agent type so Gson can parse stored session JSON.
 */
package app.main

import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

class AgentTypeToken : TypeToken<Agent>() {}
