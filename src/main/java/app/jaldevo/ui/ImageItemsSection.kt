/*
 * Lays out the image items as a vertical list, with a summary row below it. The row holds a
 * pluralised image count and a single-line numeric text field. Each item is drawn by ImageItem
 * with the shared click callback and onImageMarked. The field shows title, reports each edit
 * through onTitleChange, and takes its keyboard action from colors. The field keeps no text of its
 * own, so the caller must feed every change back in as title, or typed characters will not appear.
 */
package app.jaldevo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_oms.R

@Composable
fun ImageItemsSection(
    items: List<Pair<String, String>>,
    colors: KeyboardActions,
    onItemClick: (Pair<String, String>) -> Unit,
    onImageMarked: Int,
    title: String,
    onTitleChange: (String) -> Unit,
) {
    // The list and the count row are 12dp apart, and items inside the list are 16dp apart.
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // No key is supplied, so items are identified by their position in the list.
            items(items) { item ->
                ImageItem(item, onItemClick, onImageMarked)
            }
        }
        // Weights 0.7 and 0.3 give the count 70% of the row's width and the field 30%. The field
        // opens a numeric keypad with a Next action and shows "0" while empty.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // items.size both selects the plural form and fills the format argument, so in English
            // 1 picks the singular text and 3 the plural text with "3" inserted.
            Text(
                text = LocalContext.current.resources.getQuantityString(
                    R.plurals.mark_medicine_availability_images,
                    items.size,
                    items.size,
                ),
                modifier = Modifier.weight(0.7f),
                color = colorResource(R.color.grey_450),
                style = MaterialTheme.typography.body2,
            )
            // Total price entered for all image items
            OutlinedTextField(
                value = title,
                onValueChange = { onTitleChange(it) },
                modifier = Modifier.weight(0.3f).defaultMinSize(minHeight = 28.dp),
                textStyle = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold),
                placeholder = { Text(text = "0") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Next),
                keyboardActions = colors,
                singleLine = true,
            )
        }
    }
}
