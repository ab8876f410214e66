/*
 * Opens the zoom view with an inventory item's cover, front and back image URLs, in that order.
 */
package inventory.search.ui

import androidx.navigation.NavController
import app.navigation.NavGraphDirections.ToZoomViewFragment
import app.navigation.navigateSafe
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

class ImageUrlsEventAction(private val navigator: NavController) :
    (StoreInventoryItem) -> Unit {
    override fun invoke(p1: StoreInventoryItem) {
        // A null images object or a null URL becomes an empty string, and blank entries are
        // filtered out, so the array holds zero to three URLs.
        val nonEmptyUrls = listOf(
            p1.images?.cover ?: "",
            p1.images?.front ?: "",
            p1.images?.back ?: ""
        ).filter { it.isNotBlank() }
        // Navigation happens even when all three are blank, with an empty array.
        navigator.navigateSafe(
            ToZoomViewFragment(
                nonEmptyUrls.toTypedArray(),
                0
            )
        )
    }
}
