/*
 * Directions for the pop_to_storeInventoryBlankFragment action, carrying destination and purpose
 * strings. Both default to empty and are always written to a new Bundle.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class PopToStoreInventoryBlankFragment(
    val destination: String = "",
    val purpose: String = ""
) : NavDirections {
    override val actionId: Int = R.id.pop_to_storeInventoryBlankFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("destination", destination)
            result.putString("purpose", purpose)
            return result
        }
}
