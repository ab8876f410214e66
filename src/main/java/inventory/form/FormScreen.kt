/*
 * Draws a content-type picker: a full-width read-only outlined field showing the current title
 * with a drop-down arrow, and below it a horizontal row of chips, one per option. Tapping the
 * field area calls onClick and tapping a chip calls onSelect with that option; both are blocked
 * when enabled is false. The title also serves as the selected value, so the chip whose
 * capitalizeFirst text equals it is drawn in the primary colours. All state lives with the caller,
 * and the screen only reads its constructor values on each composition.
 */
package inventory.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_inventory.R
import text.capitalizeFirst
import androidx.compose.ui.res.colorResource

internal class FormScreen(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val colorRes: Int,
    private val modifierFlags: Int,
    private val title: String,
    private val options: List<String>,
    private val onSelect: (String) -> Unit,
) : @Composable () -> Unit {
    /**
     * The opt-in is required because Chip is marked as an experimental Material API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The field itself is disabled and read-only; clicks are handled by the surrounding box.
            Box(modifier = Modifier.clickable(enabled = enabled, onClick = onClick)) {
                // Both the normal and the disabled text colours are set to colorRes, so the
                // disabled field does not grey out the title.
                OutlinedTextField(
                    value = title,
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = {},
                    enabled = false,
                    readOnly = true,
                    label = { Text(stringResource(R.string.content_type)) },
                    trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
                    singleLine = true,
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = colorResource(colorRes),
                        disabledTextColor = colorResource(colorRes),
                    ),
                )
            }

            // The chip row repeats the chip logic of ChipRowNull inline, using title in place of a
            // separate selected value.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // onSelect receives the option exactly as listed, while the comparison and the
                // label use its capitalizeFirst form. If the caller stores the raw option as the
                // new title, the highlight appears only for options where both forms are equal.
                items(options) { option ->
                    val isSelected = option.capitalizeFirst() == title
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
                            Text(option.capitalizeFirst(), style = MaterialTheme.typography.subtitle2)
                        }
                    )
                }
            }
        }
    }
}
