/*
 * Stores AgentStaticData entities. saveStaticData takes the obId of the first stored row, so each
 * save overwrites that row, and with nothing stored the entity is inserted.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.agent.AgentStaticData
import io.objectbox.Box
import io.objectbox.BoxStore

class AgentStaticDataRepository @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<AgentStaticData>() {
    private val box: Box<AgentStaticData> = boxStore.boxFor(AgentStaticData::class.java)
    override fun getBox(): Box<AgentStaticData> {
        return box
    }

    fun saveStaticData(entity: AgentStaticData): Long {
        val staticData = this.findFirst()
        if (staticData != null) {
            entity.obId = staticData.obId
        }
        return this.save(entity)
    }

}
