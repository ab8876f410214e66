/*
 * Turns a tapped inventory item into a navigation to the zoom viewer. It gathers the cover, front
 * and back image URLs in that order and drops null or blank ones.
 */
package inventory

import androidx.navigation.NavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import app.navigation.NavGraphDirections.ToZoomViewFragment
import kotlin.jvm.internal.Lambda

class InventoryImagesPreloader(private val target: NavController) : Lambda<Unit>(1), Function1<StoreInventoryItem, Unit> {

    override fun invoke(item: StoreInventoryItem) {
        // Only non-blank image URLs are handed to the viewer
        val images = listOf(
            item.images?.cover ?: "",
            item.images?.front ?: "",
            item.images?.back ?: ""
        ).filter { !it.isBlank() }.toTypedArray()
        // The viewer opens at index 0, the first image that survived filtering. If all three are
        // blank, the array is empty.
        target.navigateSafe(ToZoomViewFragment(images, 0))
    }
}
