/*
 * Navigation directions to the store inventory add/update screen that pass an optional product
 * name as a navigation argument.
 */
package app.inventory.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToStoreInventoryAddUpdateFragment(
    val productName: String? = null
) : NavDirections {
    override val actionId: Int = R.id.to_storeInventoryAddUpdateFragment

    /**
     * A new Bundle is built on every read, and a null productName is still put under the
     * "productName" key.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productName", this@ToStoreInventoryAddUpdateFragment.productName)
        }
}
