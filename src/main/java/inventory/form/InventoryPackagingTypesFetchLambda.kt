package inventory.form

import addupdate.ToStoreInventoryPackagingFragment as ToStoreInventoryPackagingAction
import com.bumptech.glide.load.engine.o_2
import androidx.navigation.NavController

class InventoryPackagingTypesFetchLambda(private val eventSink: NavController) : () -> Unit {
    /**
     * This uses the same action class as the categories fetch; only the key string differs.
     */
    override fun invoke() = o_2.i(
        eventSink,
        ToStoreInventoryPackagingAction("STORE_INVENTORY_PACKAGING_TYPES")
    )
}
