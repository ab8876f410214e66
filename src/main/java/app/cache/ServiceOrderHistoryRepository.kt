/*
 * Stores ServiceOrderHistory entries and merges incoming ones with stored ones by their id, so an
 * entry that is saved again updates its row.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.servicetransactions.ServiceOrderHistory
import com.alveza.mhcpanel.data.models.entities.servicetransactions.ServiceOrderHistory_
import io.objectbox.Box
import io.objectbox.BoxStore

class ServiceOrderHistoryRepository @Inject constructor(boxStore: BoxStore) :
    ObjectBoxRepository<ServiceOrderHistory>() {
    private val box: Box<ServiceOrderHistory> = boxStore.boxFor(ServiceOrderHistory::class.java)
    override fun getBox(): Box<ServiceOrderHistory> {
        return box
    }

    /**
     * First removes every stored entry whose gen is 0. Then each incoming entry takes the obId of
     * the stored entry with the same id, so the save updates that row. Stored entries with a
     * nonzero gen that are not in the list are kept. findUnique throws if two stored entries share
     * an id.
     */
    override fun saveAll(list: List<ServiceOrderHistory>?) {
        // Drop the stored entries of generation 0 first
        queryBuilder().apply {
            equal(ServiceOrderHistory_.gen, 0L)
        }.build().remove()
        list?.onEach { orderHistory ->
            queryBuilder().apply {
                equal(ServiceOrderHistory_.id, orderHistory.id)
                build().findUnique()?.run {
                    orderHistory.obId = this.obId
                }
            }
        }
        super.saveAll(list)
    }


}
