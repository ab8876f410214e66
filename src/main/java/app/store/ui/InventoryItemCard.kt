/*
 * Draws one inventory item as a horizontal row, with a round 80dp image slot on the left and a
 * text column filling the rest. The image slot shows the image at label. Taps on it go to
 * onImageClick or onUploadImageClick, depending on whether label has text. The column stacks the
 * item name, its pack size, and a line that puts the caller's description beside a WhatsApp button
 * wired to onWhatsAppClick. The description is read from a State, so changing its value recomposes
 * the text with no new parameters.
 */
package app.store.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.feature_inventory.R

/**
 * A composable row representing a single inventory item.
 *
 * @param item the [StoreInventoryItem] to display
 */
@Composable
internal fun InventoryItemCard(
    item: StoreInventoryItem,
    onImageClick: ()->Unit,
    onUploadImageClick: () -> Unit,
    label:String?,
    onWhatsAppClick: () -> Unit,
    descriptionState: State<AnnotatedString>
) {

    Row(
        modifier = Modifier
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The grey circle sits behind everything, and the clip keeps the square image content
        // inside the same circle.
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(colorResource(R.color.grey_300), CircleShape)
                .clip(CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Drawn first, so the image that follows paints over this prompt once it has something
            // to show.
            Text(
                text = "Upload Image",
                modifier = Modifier.padding(horizontal = 8.dp),
                style = MaterialTheme.typography.caption
            )

            // Fills the whole circle, so its clickable area covers the entire slot, including the
            // prompt text underneath.
            AsyncImage(
                    model = label,
                    contentDescription = "stock item image",
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // With an image set the tap opens it, otherwise it starts an upload.
                            if (!label.isNullOrBlank()) {
                                onImageClick()
                            } else {
                                // A null, empty or whitespace-only label such as "  " lands here,
                                // because isNullOrBlank treats all three alike.
                                onUploadImageClick()
                            }
                        },
                    contentScale = ContentScale.FillBounds
                )
        }


        // weight(1f) gives the column all width left after the 80dp image and the 16dp gap, so
        // long text wraps or is cut off instead of widening the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = item.name,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.height(8.dp))
            // A missing pack size shows as empty text rather than removing the line, so the
            // spacing below stays the same.
            Text(text = item.packSizeLabel ?: "", style = MaterialTheme.typography.caption)
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reading .value here subscribes this composable to the state. weight(1f) lets the
                // text take the free width while the icon keeps its 30dp.
                Text(
                    text = descriptionState.value,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.caption
                )
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_whats_app),
                    contentDescription = "ic_whatasapp_logo",
                    modifier = Modifier
                        .size(30.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onWhatsAppClick)
                )
            }
        }

    }
}
