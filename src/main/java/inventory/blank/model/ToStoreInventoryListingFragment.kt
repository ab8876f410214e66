/*
 * Describes the navigation action to the store inventory listing screen, carrying a single
 * "purpose" string.
 */
package inventory.blank.model

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToStoreInventoryListingFragment(
    val purpose : String = ""
) : NavDirections {
    override val actionId: Int = R.id.to_storeInventoryListingFragment
    /**
     * A new Bundle is built on every read. Its "purpose" key is the one
     * StoreInventoryBlankFragmentArgs.fromBundle reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("purpose", purpose)
            return result
        }
}
