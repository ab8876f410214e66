package inventory.form

import addupdate.ToStoreInventoryPackagingFragment as ToStoreInventoryPackagingAction
import com.bumptech.glide.load.engine.o_2
import androidx.navigation.NavController as l_2

class InventoryPackagingTypesFetchLambda(private val eventSink: l_2) : () -> Unit {
    /**
     * This uses the same action class as the categories fetch; only the key string differs.
     */
    override fun invoke() = o_2.i(
        eventSink,
        ToStoreInventoryPackagingAction("STORE_INVENTORY_PACKAGING_TYPES")
    )
}
