/*
 * Stores MiscData as a single row. put reuses the obId of the first stored row, so the new entity
 * overwrites it, and when nothing is stored the entity is inserted. The returned value is the id
 * that save gives back.
 */
package app.cache

import javax.inject.Inject

import app.config.AppConfigLoader
import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.MiscData
import io.objectbox.Box
import io.objectbox.BoxStore

class MiscDataRepository @Inject constructor(
    boxStore: BoxStore,
    val defaultMiscDataConfig: AppConfigLoader
) :
    ObjectBoxRepository<MiscData>() {
    private val box: Box<MiscData> = boxStore.boxFor(MiscData::class.java)
    override fun getBox(): Box<MiscData> {
        return box
    }

    fun put(entity: MiscData): Long {
        val current = this.findFirst()
        if (current != null) {
            entity.obId = current.obId
        }
        return this.save(entity)
    }


}
