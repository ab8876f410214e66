package inventory.form

import addupdate.ToStoreInventoryPackagingFragment as ToStoreInventoryPackagingAction
import com.bumptech.glide.load.engine.o_2
import androidx.navigation.NavController

class InventoryCategoriesFetchLambda(private val eventSink: NavController) : () -> Unit {
    /**
     * This reuses the packaging action class, and the key string selects categories.
     */
    override fun invoke() = o_2.i(
        eventSink,
        ToStoreInventoryPackagingAction("STORE_INVENTORY_CATEGORIES_CODES")
    )
}
