/*
 * Keeps one AgentStatus row in ObjectBox. Reads take the first stored row. putPreservingId copies
 * that row's obId onto the incoming status before saving, so the save overwrites the row instead
 * of adding a second one.
 */
package app.cache

import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus
import app.storage.ObjectBoxRepository
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Inject

class AgentStatusCache @Inject constructor(
    boxStore: BoxStore
) : ObjectBoxRepository<AgentStatus>() {

    private val box: Box<AgentStatus> = boxStore.boxFor(AgentStatus::class.java)
    override fun getBox(): Box<AgentStatus> = box

    /** The stored status, or null when none is stored yet. */
    fun getStatus(): AgentStatus? = findFirst()

    fun putStatus(agentStatus: AgentStatus) {
        // Runs the lookup and the save in one write transaction, so no other write can come
        // between reading the stored obId and saving.
        box.store.runInTx { putPreservingId(agentStatus) }
    }

    fun updateAvailable(available: Boolean) {
        // runInTx runs AgentStatusFlagTask on the calling thread and returns after the transaction
        // ends.
        box.store.runInTx(AgentStatusFlagTask(this, available))
    }

    /** Sets pullNotification on the stored status, off the caller's thread. */
    fun asyncUpdate(pullNotification: Boolean) {
        // If no status is stored, the block does nothing. The null callback means the caller is
        // never told when the write finishes or fails.
        box.store.runInTxAsync({ findFirst()?.let { putPreservingId(it.copy(pullNotification = pullNotification)) } }, null)
    }

    fun putPreservingId(status: AgentStatus) {
        val existing = findFirst()
        if (existing != null) {
            // If nothing is stored, status keeps its own obId and is saved as given.
            status.obId = existing.obId
        }
        save(status)
    }
}
