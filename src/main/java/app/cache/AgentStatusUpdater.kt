package app.cache

import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus

class AgentStatusUpdater(
    private val cache: AgentStatusCache,
    private val available: Boolean
) : Runnable {

    /**
     * Does nothing when no status is stored; otherwise rewrites it with only refreshFeatureNudges
     * changed.
     */
    override fun run() {
        val current = cache.findFirst()
        if (current != null) {
            val updated = current.copy(refreshFeatureNudges = available)
            cache.putPreservingId(updated)
        }
    }
}
