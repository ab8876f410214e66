/*
 * Draws the attachment slot of a form in one of two states: an empty dashed area that asks for an
 * upload, or a filled card that previews the chosen file. Both states only report taps through
 * callbacks, so the caller owns the attachment path and decides which one to show. The filled card
 * shows the file as an image through Coil. When Coil can't load it, the card falls back to a
 * display name and a computed file size. showEditAttachment adds the edit control inside the
 * card's BoxScope, and a corner icon clears the path.
 */
package app.attachments

import android.graphics.ColorMatrixColorFilter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.dashedborder.dashedBorder
import app.ui.shapes.defaultCornerShape
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import app.compose.IconPosition
import coil.compose.SubcomposeAsyncImage
import com.alveza.mhcpanel.common_compose.R
import java.io.File
import java.text.StringCharacterIterator

/**
 * Empty-state upload area. When enabled, a tap anywhere in the area and a tap on the inner button
 * both call onAddAttachment, and enabled = false turns off both.
 */
@Composable
fun showUploadButton(
    modifier: Modifier,
    buttonTextRes: Int,
    hintTextRes: Int?,
    onAddAttachment: () -> Unit,
    enabled: Boolean
) {
    // clickable comes after clip and before padding, so the ripple stays inside the rounded
    // corners and the 16dp padding still counts as touch area.
    Box(
        modifier
            .fillMaxWidth()
            .background(colorResource(R.color.compose_grey_250), defaultCornerShape())
            .dashedBorder(1.dp, MaterialTheme.colors.primary, defaultCornerShape(), 4.dp, 4.dp)
            .clip(defaultCornerShape())
            .clickable(enabled, onClick = onAddAttachment)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppButton(
                modifier = Modifier,
                buttonStyleVariant = ButtonStyleVariant.SecondaryButtonStyle,
                text = buttonTextRes,
                textAlign = TextAlign.Center,
                icon = R.drawable.ic_upload_24dp,
                iconTint = colorResource(id = R.color.navy_blue),
                iconPosition = IconPosition.Start,
                onClick = onAddAttachment,
                enabled = enabled,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = colorResource(id = R.color.navy_blue))
            )
            // With a null hintTextRes only the button is shown, with no empty hint line below it.
            hintTextRes?.let {
                Text(
                    stringResource(hintTextRes),
                    color = MaterialTheme.colors.primary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Filled-state card for the file at attachmentPath. The path is also the Coil model, so a
 * non-image or unreadable path lands in the error slot.
 */
@Composable
fun showAttachmentFile(
    modifier: Modifier,
    enabled: Boolean,
    attachmentName: String = "",
    attachmentPath: String,
    onAttachmentClicked: () -> Unit,
    onAddAttachment: () -> Unit,
    onUpdateAttachmentPath: (String, String) -> Unit,
    bottomAttachmentName: String = ""
) {
    // Display name (falls back to the file name) and a human readable file size
    val fileInfo = remember(attachmentPath) {
        // No snapshot state is read inside, so the pair is computed once per attachmentPath. The
        // remember key is what makes a new path recompute it.
        derivedStateOf {
            val file = File(attachmentPath)
            // File.length() returns 0 for a missing file, so such a path gives an empty size
            // string and the size line is hidden.
            val fileSize = file.length()
            val sizeStr = when {
                fileSize <= 0 -> ""
                else -> Math.abs(fileSize).let { absFileSize ->
                    when (absFileSize < 1024) {
                        // Sizes under 1024 bytes are shown whole, e.g. 512 bytes gives "512 B".
                        true -> "$fileSize B"
                        false -> {
                            val absBytes = if (fileSize == Long.MIN_VALUE) Long.MAX_VALUE else absFileSize
                            var value = absBytes
                            var ci = StringCharacterIterator("KMGTPE")
                            // Each pass that doesn't break drops the value by 10 bits and moves
                            // the unit letter one step along "KMGTPE", starting from K. The loop
                            // runs at most five times, so the letter can go no further than E.
                            for (i in 40 downTo 0 step 10) {
                                if (absBytes <= 0xfffccccccccccccL shr i) {
                                    break
                                }
                                value = value shr 10
                                ci.next()
                            }
                            value *= java.lang.Long.signum(fileSize).toLong()
                            // The final division by 1024.0 gives one more unit step with a
                            // fraction, so the letter from ci.current() matches the printed
                            // number. String.format uses the default locale, so the decimal
                            // separator follows the device setting.
                            String.format("%.1f %cB", value / 1024.0, ci.current())
                        }
                    }
                }
            }

            // A blank attachmentName, which is the default, falls back to the last segment of the
            // path.
            val displayName = if (attachmentName.isBlank()) file.name else attachmentName
            displayName to sizeStr
        }
    }

    Box(
        modifier = modifier
    ) {
        // The border dims to the disabled content alpha, so a disabled card looks inactive while
        // its clicks are off.
        val borderColor = if (enabled) {
            MaterialTheme.colors.primary
        } else {
            MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
        }
        // The 12dp top and end padding leaves room for the clear icon. That icon is aligned TopEnd
        // in the outer Box, so it sits over the card's corner.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 12.dp, end = 12.dp)
                .border(8.dp, borderColor, defaultCornerShape())
                .clip(defaultCornerShape())
                .clickable(enabled, onClick = onAttachmentClicked),
            contentAlignment = Alignment.Center
        ) {
            // Crop scaling fills the bordered card, and the loading slot shows a spinner until
            // Coil finishes.
            SubcomposeAsyncImage(
                model = attachmentPath,
                contentDescription = "attachment file",
                modifier = Modifier.fillMaxSize(),
                loading = {
                    CircularProgressIndicator()
                },
                error = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(defaultCornerShape()),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // getFileInfo() just returns value, so this read and the next two see
                            // the same pair.
                            Text(
                                fileInfo.getFileInfo().first,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body1
                            )
                            // The size line is skipped when the size string is empty, which
                            // happens for missing or zero-length files.
                            if (fileInfo.value.second.isNotBlank()) {
                                Text(
                                    text = fileInfo.value.second,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.caption
                                )
                            }
                        }
                    }
                },
                contentScale = ContentScale.Crop
            )
        }

        // Drawn after the image, so the edit control is layered above it.
        showEditAttachment(onAddAttachment, enabled, bottomAttachmentName)

        // Clearing sends two empty strings to onUpdateAttachmentPath. The lambda is remembered per
        // callback, so recomposition reuses the same click handler. The surface-coloured circle
        // behind the icon keeps it visible over the image.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_circular_v2),
            contentDescription = "ic_edit_circular_24dp",
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopEnd)
                .background(MaterialTheme.colors.surface, CircleShape)
                .clip(CircleShape)
                .clickable(enabled, onClick = remember(onUpdateAttachmentPath) {
                    { onUpdateAttachmentPath("", "") }
                }),
            tint = colorResource(id = if (enabled) R.color.compose_grey_450 else R.color.compose_grey_500)
        )
    }
}

/**
 * Edit control placed inside the card's BoxScope. When bottomAttachmentName has text it is a
 * labelled pill at the bottom; otherwise it is a lone icon in the bottom-left corner. Both call
 * onAddAttachment.
 */
@Composable
fun BoxScope.showEditAttachment(
    onAddAttachment: () -> Unit,
    enabled: Boolean,
    bottomAttachmentName: String
) {
    // Grayscale filter for the edit icon while disabled
    val colorFilter = remember(enabled) {
        // The matrix sets each colour channel to about the mean of red, green and blue and keeps
        // alpha unchanged. A null filter leaves the icon as drawn.
        derivedStateOf {
            if (enabled) {
                null
            } else {
                ColorMatrixColorFilter(
                    floatArrayOf(
                        0.33f, 0.33f, 0.33f, 0f, 0f,
                        0.33f, 0.33f, 0.33f, 0f, 0f,
                        0.33f, 0.33f, 0.33f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                    )
                ).asComposeColorFilter()
            }
        }
    }

    if (bottomAttachmentName.isNotBlank()) {
        val backgroundColor = if (enabled) {
            MaterialTheme.colors.primary
        } else {
            MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
        }
        // The first 12dp end padding matches the card's end inset, so the pill lines up under the
        // bordered image. The clip only affects the modifiers after it, such as the ripple. The
        // second padding keeps the label off the pill's edge.
        Row(
            modifier = Modifier
                .padding(end = 12.dp)
                .align(Alignment.BottomCenter)
                .background(backgroundColor, CircleShape)
                .clip(RoundedCornerShape(topStartPercent = 50, bottomEndPercent = 50, bottomStartPercent = 50))
                .padding(end = 12.dp)
                .clickable(enabled, onClick = onAddAttachment),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_edit_circular_24dp),
                contentDescription = "ic_edit_circular_24dp",
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape),
                colorFilter = colorFilter.value
            )
            // The spacer pushes the label to the pill's end, away from the icon.
            Spacer(Modifier.weight(1f))
            Text(
                bottomAttachmentName,
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.overline
            )
        }
    } else {
        // Without a label the icon itself is the tap target, and its clickable follows the same
        // enabled flag as the pill.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_edit_circular_24dp),
            contentDescription = "ic_edit_circular_24dp",
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomStart)
                .clip(CircleShape)
                .clickable(enabled, onClick = onAddAttachment),
            colorFilter = colorFilter.value
        )
    }
}

/**
 * Named read of the file-info state, with no logic of its own.
 */
private fun State<Pair<String, String>>.getFileInfo() =
    value
