/*
 * Zero-argument function object that calls navigateSafe on the held NavController with the
 * ToStoreInventoryPackagingFragment action built from "STORE_INVENTORY_PACKAGING_TYPES". It
 * differs from InventoryCategoriesFetchLambda only in that argument.
 */
package inventory.form

import addupdate.ToStoreInventoryPackagingFragment as ToStoreInventoryPackagingAction
import androidx.navigation.NavController
import app.navigation.navigateSafe

class InventoryPackagingTypesFetchLambda(private val eventSink: NavController) : () -> Unit {
    override fun invoke() = eventSink.navigateSafe(
        ToStoreInventoryPackagingAction("STORE_INVENTORY_PACKAGING_TYPES")
    )
}
