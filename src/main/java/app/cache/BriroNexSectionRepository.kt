package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexSection
import io.objectbox.Box
import io.objectbox.BoxStore

/**
 * Store for BriroNexSection; every operation comes from the shared repository base.
 */
class BriroNexSectionRepository @Inject constructor(boxStore : BoxStore) : ObjectBoxRepository<BriroNexSection>() {
    private val box : Box<BriroNexSection> = boxStore.boxFor(BriroNexSection::class.java)
    override fun getBox(): Box<BriroNexSection> {
        return box
    }
}
