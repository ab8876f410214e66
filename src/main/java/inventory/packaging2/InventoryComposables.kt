/*
 * Holds one shared composable lambda that draws the gray search vector icon, so it can be passed
 * directly as a slot such as a text field's leading icon.
 */
package inventory.packaging2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.alveza.mhcpanel.feature_inventory.R

object InventoryComposables {
    val SearchIconComposable = @Composable {
        Icon(
            ImageVector.vectorResource(R.drawable.ic_search_gray_24),
            contentDescription = "ic_search_gray_24"
        )
    }
}
