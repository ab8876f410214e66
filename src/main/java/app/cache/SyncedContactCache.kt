/*
 * Supplies the SyncedContact box to the ObjectBoxRepository base, which does all the storage work
 * for this entity.
 */
package app.cache

import javax.inject.Inject
import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.SyncedContact
import io.objectbox.Box
import io.objectbox.BoxStore

class SyncedContactCache @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<SyncedContact>() {
    private val box = boxStore.boxFor(SyncedContact::class.java)
    override fun getBox(): Box<SyncedContact> = box
}
