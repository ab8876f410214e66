/*
 * Gives StoreInventoryItem entities an ObjectBox box. All storage operations come from the
 * ObjectBoxRepository base through getBox.
 */
package app.cache

import javax.inject.Inject
import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import io.objectbox.Box
import io.objectbox.BoxStore

class StoreInventoryItemRepository @Inject constructor(boxStore: BoxStore) :
    ObjectBoxRepository<StoreInventoryItem>() {
    private val box: Box<StoreInventoryItem> = boxStore.boxFor(StoreInventoryItem::class.java)
    override fun getBox(): Box<StoreInventoryItem> {
        return box
    }

}
