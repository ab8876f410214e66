package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexData
import io.objectbox.Box
import io.objectbox.BoxStore

/**
 * Store for BriroNexData; every operation comes from the shared repository base.
 */
class BriroNexDataRepository @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<BriroNexData>() {
    private val box: Box<BriroNexData> = boxStore.boxFor(BriroNexData::class.java)
    override fun getBox(): Box<BriroNexData> {
        return box
    }
}
