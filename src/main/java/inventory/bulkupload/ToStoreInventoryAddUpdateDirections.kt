/*
 * Navigation directions for the add/update inventory action. They carry an optional product name
 * under the "productName" key, and two instances count as equal exactly when their product names
 * match.
 */
package inventory.bulkupload

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

class ToStoreInventoryAddUpdateDirections(val productName: String? = null) : NavDirections {
    override val actionId: Int = R.id.to_storeInventoryAddUpdateFragment

    /**
     * A new Bundle is built on every read. A null product name is stored as a null string value.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productName", this@ToStoreInventoryAddUpdateDirections.productName)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToStoreInventoryAddUpdateDirections) return false

        if (productName != other.productName) return false

        return true
    }

    override fun hashCode(): Int {
        // Null maps to 0, which keeps the hash consistent with equals.
        return productName?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ToStoreInventoryAddUpdateFragment(productName=$productName)"
    }
}
