/*
 * Zero-argument function object that calls navigateSafe on the held NavController with the
 * ToStoreInventoryPackagingFragment action built from "STORE_INVENTORY_CATEGORIES_CODES". It
 * differs from InventoryPackagingTypesFetchLambda only in that argument.
 */
package inventory.form

import addupdate.ToStoreInventoryPackagingFragment as ToStoreInventoryPackagingAction
import androidx.navigation.NavController
import app.navigation.navigateSafe

class InventoryCategoriesFetchLambda(private val eventSink: NavController) : () -> Unit {
    override fun invoke() = eventSink.navigateSafe(
        ToStoreInventoryPackagingAction("STORE_INVENTORY_CATEGORIES_CODES")
    )
}
