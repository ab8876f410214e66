/*
 * Wraps InventoryItemCard in a Material Card, taking the outer modifier and shape from the caller
 * and passing the item's cover image in as the card's image label.
 */
package app.store.ui

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

@Composable
fun InventoryItemCardContent(
    modifier: Modifier,
    item: StoreInventoryItem,
    onImageClick: () -> Unit,
    onUploadImageClick: () -> Unit,
    onWhatsAppClick: () -> Unit,
    shape: Shape,
    // The line beside the share button (the item card's price); without one it is empty.
    descriptionState: State<AnnotatedString> = remember { mutableStateOf(AnnotatedString("")) },
) {
    Card(modifier = modifier, shape = shape) {
        // A null images object or cover leaves the label null, so tapping the circle asks for an
        // upload.
        InventoryItemCard(item, onImageClick, onUploadImageClick, item.images?.cover, onWhatsAppClick, descriptionState)
    }
}
