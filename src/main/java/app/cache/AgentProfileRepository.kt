/*
 * Stores AgentProfile entities. saveProfile treats the box as holding one profile: it reuses the
 * first stored row's obId, so the new profile replaces that row instead of adding one.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile
import io.objectbox.Box
import io.objectbox.BoxStore

class AgentProfileRepository @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<AgentProfile>() {
    private val box: Box<AgentProfile> = boxStore.boxFor(AgentProfile::class.java)
    override fun getBox(): Box<AgentProfile> {
        return box
    }

    /**
     * With an empty box the entity keeps its own obId. Returns the id that save gives back.
     */
    fun saveProfile(entity: AgentProfile): Long {
        val profile = this.findFirst()
        if (profile != null) {
            entity.obId = profile.obId
        }
        return this.save(entity)
    }

}
