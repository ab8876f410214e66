/*
 * Renders the body of a bottom sheet for a poster preview, picking one of three layouts from the
 * BottomSheetState subtype. renderSheet is the entry point: it unpacks the state's fields and
 * passes them to renderEditor, a 1dp spacer, or renderImagePicker. renderEditor keeps local copies
 * of the title and description while the user types and returns them through onSave when Save is
 * pressed. renderImagePicker shows a camera row and a gallery row, each forwarding to its own
 * callback. Both visible layouts register a BackHandler, so a back press calls dismissAction while
 * they are composed.
 */
package app.brironex.preview

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_poster.R

@Composable
internal fun renderSheet(modifier: Modifier = Modifier, sheetState: BottomSheetState) {
    // Each branch handles one BottomSheetState subtype; a state that matches no branch renders
    // nothing.
    when (sheetState) {
        is BottomSheetState.EditBanner -> {
            // The editor's two-argument onSave is adapted to the state's four-argument callback,
            // adding cardId and showOnWebsite from the state unchanged. For example, saving "Sale"
            // and "50% off" calls sheetState.onSave(cardId, "Sale", "50% off", showOnWebsite).
            renderEditor(modifier,
                sheetState.title,
                sheetState.description,
                sheetState.dismissAction,
                onSave = { finalTitle, finalDesc ->
                    sheetState.onSave(
                        sheetState.cardId,
                        finalTitle,
                        finalDesc,
                        sheetState.showOnWebsite
                    )
                })
        }
        is BottomSheetState.HiddenSheetState -> {
            // Gives the sheet a 1dp-tall child rather than leaving it with no content.
            Spacer(modifier = Modifier.height(1.dp))
        }
        is BottomSheetState.ImagePicker -> {
            renderImagePicker(modifier,sheetState.onClickPhoto,sheetState.onChooseGallery,sheetState.dismissAction)
        }
    }
}


@Composable
fun renderEditor(
    modifier: Modifier,
    title: String,
    description: String,
    dismissAction: () -> Unit,
    onSave: (String, String) -> Unit,
) {
    // remember is keyed on the incoming value, so typed text survives recomposition. If the caller
    // passes a different title, the field resets to it and the user's edit is dropped.
    val titleState = remember(title) { mutableStateOf(title) }
    val descriptionState = remember(description) { mutableStateOf(description) }
    // Back dismisses the sheet without calling onSave, so unsaved edits are discarded.
    BackHandler(onBack = dismissAction)
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the heading take all the width the close button does not use, which
            // keeps the button at the row's end.
            Text(
                text = stringResource(id = R.string.ad_poster_preview_edit_banner_sheet_title),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.h6
            )
            // Closing with this button skips onSave, the same as pressing back.
            IconButton(onClick = dismissAction) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        Divider()
        // Each keystroke writes into titleState, and the field recomposes from that state. The
        // caller's title is not changed until Save is pressed.
        OutlinedTextField(
            value = titleState.value,
            onValueChange = { titleState.value = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.body1,
            maxLines = 1,
            label = { Text(text = "Heading") },
            shape = RoundedCornerShape(4.dp)
        )
        // Works like the heading field but reads and writes descriptionState.
        OutlinedTextField(
            value = descriptionState.value,
            onValueChange = { descriptionState.value = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.body1,
            maxLines = 1,
            label = { Text(text = "Description") },
            shape = RoundedCornerShape(4.dp)
        )
        // onSave runs before dismissAction, so both values are passed on before the sheet closes.
        // For example, changing "Sale" to "Big Sale" and tapping Save calls onSave("Big Sale",
        // description) and then dismissAction().
        Button(
            onClick = {
                onSave(titleState.value, descriptionState.value)
                dismissAction()
            },
            content = { Text(text = "Save") },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 56.dp),
            shape = RoundedCornerShape(4.dp)
        )
    }
}


@Composable
fun renderImagePicker(
    modifier: Modifier,
    onClickPhoto :()->Unit,
    onChooseGallery: () -> Unit,
    dismissAction: () -> Unit
) {
    // Back closes the picker without calling either choice callback.
    BackHandler(onBack = dismissAction)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle at the top of the sheet
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .height(4.dp)
                .background(colorResource(R.color.grey_400_v2))
        )
        // padding comes before clickable in the modifier chain, so the 16dp margin lies outside
        // the touch target. Only the inner area around the icon and text responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable(onClick = onClickPhoto),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                ImageVector.vectorResource(id = R.drawable.ic_open_camera),
                contentDescription = "Click Photo"
            )
            // A long label is cut to one line and ends in an ellipsis rather than wrapping.
            Text(
                text = stringResource(R.string.add_image_bottom_sheet_take_a_picture),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle2
            )
        }
        // Separates the camera option from the gallery option.
        Divider()
        // Built the same way as the camera row but calls onChooseGallery. Neither row calls
        // dismissAction, so any closing of the sheet after a choice is left to the callbacks.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable(onClick = onChooseGallery),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                ImageVector.vectorResource(id = R.drawable.ic_open_gallery),
                contentDescription = "Choose From Gallery"
            )
            Text(
                text = stringResource(R.string.add_image_bottom_sheet_open_gallery),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}
