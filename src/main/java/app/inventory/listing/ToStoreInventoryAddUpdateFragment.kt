/*
 * Navigation action to the inventory add or update screen that carries an optional product name.
 */
package app.inventory.listing

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

internal data class ToStoreInventoryAddUpdateFragment(val productName: String? = null):  NavDirections{
    override val actionId: Int
        get() = R.id.to_storeInventoryAddUpdateFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null product name is still stored under the key, so the key is always present.
            result.putString("productName", this.productName)
            return result
        }
}
