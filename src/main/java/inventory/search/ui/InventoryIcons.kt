/*
 * Holds three composable slots for the inventory search bar: a back-arrow icon, a clear-field icon
 * and the search hint text. All three are drawn in the theme's onSurface color, so they follow
 * light and dark themes.
 */
package inventory.search.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.alveza.mhcpanel.feature_inventory.R

object InventoryIcons {
    @JvmField
    var backArrowIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_back_black_24dp),
            tint = MaterialTheme.colors.onSurface,
            contentDescription = "Back Arrow"
        )
    }

    @JvmField
    var clearFieldIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_closed_circular_outlined),
            tint = MaterialTheme.colors.onSurface,
            contentDescription = "Clear Field",
        )
    }

    @JvmField
    var searchPlaceholder: @Composable () -> Unit = @Composable {
        // With softWrap off and maxLines set to 1, a hint too wide for the field stays on one line
        // and ends in an ellipsis.
        Text(
            stringResource(R.string.store_inventory_search_hint),
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.body1,
        )
    }
}
