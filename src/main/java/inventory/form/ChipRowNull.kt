/*
 * Renders one pill-shaped chip per option into a lazy list scope, drawing the chip whose displayed
 * text equals the selected value in the primary colours and the rest in the lighter variant. A
 * click passes the option as it appears in the list, not its displayed form, to onSelect, and
 * enabled applies to every chip alike.
 */
package inventory.form

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.feature_inventory.R
import text.capitalizeFirst
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.lazy.items

internal class ChipRowNull(
    private val options: List<String>,
    private val selected: String,
    private val onSelect: (String) -> Unit,
    private val flags: Int,
    private val enabled: Boolean,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(scope: LazyListScope) {
        // Matching uses the capitalizeFirst form of each option, so selected must be held in that
        // same form or no chip is highlighted; an empty options list adds no items.
        scope.items(options) { option ->
            val isSelected = option.capitalizeFirst() == selected
            // A selected chip gets the primary fill with on-primary text, and the others get the
            // lighter fill with primary text.
            val bg = if (isSelected) R.color.color_primary else R.color.color_primary_lighter
            val fg = if (isSelected) R.color.color_on_primary else R.color.color_primary

            Chip(
                onClick = { onSelect(option) },
                modifier = Modifier.defaultMinSize(minHeight = ChipDefaults.MinHeight),
                enabled = enabled,
                shape = CircleShape,
                colors = ChipDefaults.chipColors(
                    backgroundColor = colorResource(bg),
                    contentColor = colorResource(fg),
                ),
                content = {
                    Text(
                        text = option.capitalizeFirst(),
                        style = MaterialTheme.typography.subtitle2,
                    )
                }
            )
        }
    }
}
