/*
 * Tags each analytics event with the agent's workplace type, parsed from the stored Agent JSON on
 * every call, then passes it to the Facebook logger.
 */
package app.analytics2

import javax.inject.Inject

import android.os.Bundle
import app.settings.SettingsStore
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

class AgentWorkplaceEventTracker @Inject constructor(
    private val agentStore: SettingsStore,
) : EventTracker {

    override fun logEvent(logger: AppEventsLogger, event: String, logAction: Bundle?) {
        // A null bundle skips parsing entirely, and the event is still logged with null
        // parameters.
        logAction?.putString(
            "fb_workplace_type",
            Gson().fromJson<Agent>(agentStore.authSecret, AgentTypeToken().type)
                .workPlaceType
        )
        logger.logEvent(event, logAction)
    }
}
