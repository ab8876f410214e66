/*
 * Builds a centred column prompting for more store photos. It stacks a full-width illustration, a
 * title, a caption-style description and a rounded button. The only state is the callback, which
 * the button calls directly without wrapping.
 */
package app.storedocument

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.fenranix.R
import app.compose.AppButton
import kotlin.Unit

// Content prompting the user to add more photos of the store.
class MorePhotosContentLambda(
    private val onMorePhotosRequested: () -> Unit
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        // This alias is used only to read the callback for the button's onClick.
        val instance = this

        Column(
            modifier = Modifier.padding(bottom = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FillWidth scales the drawable to the column's width while keeping its aspect ratio,
            // so the image height follows from the width.
            Image(
                painter = painterResource(R.drawable.ic_store_document_add_more_photos),
                contentDescription = "StoreDocumentMorePhotos",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // Horizontal padding plus centred alignment keeps wrapped title lines centred inside
            // 16dp insets.
            Text(
                text = stringResource(R.string.store_photo_document_more_photos_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                fontWeight = z1.t_2.N,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
            // This spacer puts an 8dp gap between the title and the description.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.store_photo_document_more_photos_desc),
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
            // A larger 16dp gap separates the text block from the button.
            Spacer(modifier = Modifier.height(16.dp))
            // defaultMinSize only sets a 24dp floor, so content can still make the button taller.
            // CircleShape rounds both ends fully into a pill.
            AppButton(
                modifier = Modifier.defaultMinSize(minHeight = 24.dp),
                text = R.string.store_photo_document_more_photos_cta,
                onClick = instance.onMorePhotosRequested,
                shape = CircleShape
            )
        }
    }
}
