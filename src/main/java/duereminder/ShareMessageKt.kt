/*
 * Renders a preview bottom sheet for a share message. DestinationContent chooses between an empty
 * placeholder and ShareMessageSheet from the screen state. ShareMessageSheet puts a title and a
 * lazy list holding MessageBody inside a Box and overlays a button row at the bottom. The row's
 * measured height is written into state, and that state becomes the list's bottom padding so the
 * preview can scroll clear of the buttons. MessageBody shows an optional asynchronously loaded
 * image above the full message text, whose links respond to taps.
 */
package duereminder

import android.text.SpannedString
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import coil.compose.SubcomposeAsyncImage
import app.text.compose.MaterialText
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R

@Composable
fun ShareMessageSheet(
    modifier: Modifier,
    shareMessage: ShareMessageViewState,
    onClick: () -> Unit,
    onAttachmentClicked: () -> Unit,
    onShareClicked: (ShareMessageViewState) -> Unit,
) {
    // Height of the bottom action row, used to keep the list content above it
    var contentHeightPx by remember { mutableStateOf(0) }
    Box(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.add_new_due_reminder_preview_title),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.h6
            )
            // The bottom padding is the row's height converted to dp plus 16dp. For example, at
            // density 2.0 a 120px row gives 60dp + 16dp = 76dp. On the first frame contentHeightPx
            // is still 0, so the padding is only 16dp until onSizeChanged reports a height and
            // triggers recomposition.
            LazyColumn(
                contentPadding = PaddingValues(
                    bottom = LocalDensity.current.run { contentHeightPx.toDp() + 16.dp }
                )
            ) {
                // There is a single item with a constant key, so the list only exists to make the
                // preview scrollable.
                item(key = "message preview") {
                    MessageBody(
                        modifier = Modifier,
                        state = shareMessage,
                        onImageClick = onAttachmentClicked
                    )
                }
            }
        }
        // The row is declared after the Column, so it draws on top of the list, anchored to the
        // Box's bottom. The background comes before the padding, so the 16dp top gap is also
        // painted with the surface colour and hides the list beneath it. onSizeChanged comes after
        // the padding, so the height it reports includes that 16dp.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .padding(top = 16.dp)
                .onSizeChanged { size ->
                    contentHeightPx = size.height
                }
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The secondary button only calls onClick, which DestinationContent wires to
            // toggleBottomSheet.
            AppButton(
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minHeight = 46.dp),
                buttonStyleVariant = ButtonStyleVariant.SecondaryButtonStyle,
                text = R.string.add_new_due_reminder_preview_secondary_cta,
                onClick = onClick,
                shape = CircleShape,
                elevation = ButtonDefaults.elevation(),
                border = BorderStroke(1.dp, colorResource(id = R.color.grey_400))
            )
            // The primary button first runs onClick and then passes the same shareMessage it was
            // composed with to onShareClicked.
            AppButton(
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minHeight = 46.dp),
                text = R.string.add_new_due_reminder_preview_primary_cta,
                onClick = {
                    onClick()
                    onShareClicked(shareMessage)
                },
                shape = CircleShape
            )
        }
    }
}

/**
 * Maps the screen state to sheet content and forwards the callbacks unchanged. The sheet's Box
 * gets 16dp padding on every side.
 */
@Composable
internal fun DestinationContent(
    destination: ShareMessageScreenState,
    toggleBottomSheet: () -> Unit,
    onAttachmentClicked: () -> Unit,
    onShareClicked: (ShareMessageViewState) -> Unit
) {
    when (destination) {
        is ShareMessageScreenState.Empty -> {
            // Empty renders a content-less Column with a minimum height of 1dp instead of nothing
            // at all.
            Column(
                modifier = Modifier.defaultMinSize(minHeight = 1.dp)
            ) {
            }
        }

        is ShareMessageScreenState.Preview -> {
            ShareMessageSheet(
                modifier = Modifier.padding(16.dp),
                shareMessage = destination.shareMessage,
                onClick = toggleBottomSheet,
                onAttachmentClicked = onAttachmentClicked,
                onShareClicked = onShareClicked
            )
        }
    }
}


/**
 * Lays out the optional image and the message text in a centred column with 8dp between them.
 * onImageClick fires only when the image is tapped.
 */
@Composable
fun MessageBody(
    modifier: Modifier,
    state: ShareMessageViewState,
    onImageClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is composed only when filePath is neither null nor blank. While it loads, a
        // spinner shows. If loading fails, the empty error slot leaves nothing in its place.
        // FillWidth scales the image to the column's width.
        if (!state.filePath.isNullOrBlank()) {
            SubcomposeAsyncImage(
                model = state.filePath,
                contentDescription = "preview image",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onImageClick),
                loading = { CircularProgressIndicator() },
                error = { },
                contentScale = ContentScale.FillWidth
            )
        }
        // completeMessage is wrapped as a SpannedString for MaterialText, which gets
        // linksClickable = true so links inside the text can be tapped.
        val text = SpannedString.valueOf(state.completeMessage)
        MaterialText(
            text = text,
            style = R.style.TextAppearance_MyTheme_Body2,
            modifier = Modifier
                .fillMaxWidth(),
            linksClickable = true
        )
    }
}
