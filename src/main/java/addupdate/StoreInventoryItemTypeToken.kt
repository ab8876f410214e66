/*
 * Keeps the full StoreInventoryItem type so Gson can deserialize JSON into it.
 */
package addupdate

import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

class StoreInventoryItemTypeToken : TypeToken<StoreInventoryItem>()
