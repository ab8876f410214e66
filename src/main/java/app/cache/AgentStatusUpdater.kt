package app.cache

import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus

class AgentStatusUpdater(
    private val cache: AgentStatusCache,
    private val available: Boolean
) : Runnable {

    /**
     * Does nothing when no status is stored; otherwise rewrites it with only the available flag
     * changed.
     */
    override fun run() {
        val current = cache.findFirst()
        if (current != null) {
            val updated = current.copy(available = available)
            cache.putPreservingId(updated)
        }
    }
}
