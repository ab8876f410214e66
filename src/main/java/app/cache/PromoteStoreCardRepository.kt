/*
 * getBox asks the BoxStore for the box on every call instead of keeping it in a field. The class
 * has no @Inject constructor.
 */
package app.cache

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.promotestore.PromoteStoreCard
import io.objectbox.Box
import io.objectbox.BoxStore

class PromoteStoreCardRepository(private val boxStore: BoxStore) :
    ObjectBoxRepository<PromoteStoreCard>() {
    override fun getBox(): Box<PromoteStoreCard> {
        return boxStore.boxFor(PromoteStoreCard::class.java)
    }
}
