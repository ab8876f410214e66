package templates

import com.alveza.mhcpanel.data.models.entities.ShareMessage
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.Gson
import com.google.gson.JsonObject
import injection.ShareMessageArgs

/**
 * Fills a share message's template: each of its template attributes names a field, looked up in
 * the share arguments first, then in the agent and in the message itself, by its JSON name.
 */
object ComposeErrors {

    /**
     * One value per attribute, in order, for String.format; a name that no source holds, or that
     * holds no plain value, gives "".
     */
    fun formatArguments(
        attributes: List<String>?,
        message: ShareMessage,
        agent: Agent?,
        args: ShareMessageArgs,
    ): List<String> {
        if (attributes.isNullOrEmpty()) return emptyList()
        val gson = Gson()
        val sources = listOfNotNull<JsonObject>(
            gson.toJsonTree(args).asJsonObject,
            agent?.let { gson.toJsonTree(it).asJsonObject },
            gson.toJsonTree(message).asJsonObject,
        )
        return attributes.map { name ->
            sources.firstNotNullOfOrNull { source ->
                source.get(name)?.takeIf { it.isJsonPrimitive }?.asString
            }.orEmpty()
        }
    }
}
