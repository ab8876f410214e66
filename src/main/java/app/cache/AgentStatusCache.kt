package app.cache

import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus
import app.storage.ObjectBoxRepository
import io.objectbox.Box
import io.objectbox.BoxStore

class AgentStatusCache(
    boxStore: BoxStore
) : ObjectBoxRepository<AgentStatus>() {

    private val box: Box<AgentStatus> = boxStore.boxFor(AgentStatus::class.java)
    override fun getBox(): Box<AgentStatus> = box

    fun putStatus(agentStatus: AgentStatus) {
        box.store.runInTx(androidx.window.layout.p_2(this, agentStatus, 13))
    }

    fun updateAvailable(available: Boolean) {
        box.store.runInTx(AgentStatusFlagTask(this, available))
    }

    /**
     * Keeps a single row: the new status takes the first stored row's obId, so save overwrites it
     * instead of adding another.
     */
    fun putPreservingId(status: AgentStatus) {
        val existing = findFirst()
        if (existing != null) {
            // Mutates the passed object.
            status.obId = existing.obId
        }
        save(status)
    }
}
