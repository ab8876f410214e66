/*
 * Calls InventoryImagesSection again with the captured modifier, enabled flag, four image strings
 * and three callbacks. It passes the current composer and changeFlags with its lowest bit set, so
 * the same call can be repeated with identical arguments.
 */
package inventory.form

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class InventoryImagesRestart(
    val modifier: Modifier,
    val enabled: Boolean,
    val firstImage: String,
    val secondImage: String,
    val thirdImage: String,
    val fourthImage: String,
    val firstCallback: (String) -> Unit,
    val secondCallback: (String) -> Unit,
    val thirdCallback: (String) -> Unit,
    val changeFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        InventoryImagesSection(
            modifier, enabled, firstImage, secondImage, thirdImage, fourthImage,
            firstCallback, secondCallback, thirdCallback, p1, changeFlags or 1
        )
    }
}
