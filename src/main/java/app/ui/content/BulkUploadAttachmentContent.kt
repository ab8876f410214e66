/*
 * Lays out the bulk-upload attachment panel: an upload prompt or an attachment preview with a
 * start button, then an "or" separator, a WhatsApp button, and a tinted status row at the bottom.
 * Which top block appears depends only on whether attachment.first is blank. The uploading flag
 * sets the enabled state of both action buttons and, through UploadingTextComposable, the start
 * button's label. Every user action goes out through the callback parameters, and the composable
 * keeps no state of its own.
 */
package app.ui.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.attachments.showAttachmentFile as AttachmentPreview
import app.attachments.showUploadButton as UploadAttachmentButton
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import app.compose.IconPosition
import com.alveza.mhcpanel.feature_inventory.R

@Composable
    fun BulkUploadAttachmentContent(
        modifier: Modifier,
        backgroundColorRes: Int,
        attachment: Pair<String, String>,
        whatsAppEnabled: Boolean,
        onAttachClick: () -> Unit,
        onUploadClick: () -> Unit,
        onResult: (String, String) -> Unit,
        onPairSelected: (Pair<String, String>) -> Unit,
        uploading: Boolean,
        attachmentLabel: String,
        whatsAppColor: Color,
        @DrawableRes
        iconId: Int,
        iconColorId: Int,
        @StringRes
        textId: Int,
        onWhatsAppClick: () -> Unit,
    ) {
        // The outer column puts the padded content block above the status row, so the row's
        // background is not inset by that block's 16dp padding.
        Column {
            Column(
                modifier = Modifier.padding(16.dp),
            ) {
                // A first value that is empty or only whitespace counts as no attachment, so only
                // the upload prompt with its call-to-action and description strings is shown.
                if (attachment.first.isBlank()) {
                    UploadAttachmentButton(
                        Modifier,
                        R.string.store_inventory_bulk_upload_attachment_cta,
                        R.string.store_inventory_bulk_upload_attachment_desc,
                        onAttachClick,
                        uploading,
                    )
                }
                else {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // The preview is kept at a 2:1 ratio, so 320dp wide gives 160dp tall.
                        // Tapping it reports the whole pair, not just first, through
                        // onPairSelected, while onAttachClick and onResult are passed straight
                        // through.
                        AttachmentPreview(
                            Modifier.aspectRatio(2f),
                            uploading,
                            attachmentLabel,
                            attachment.first,
                            { onPairSelected(attachment) },
                            onAttachClick,
                            onResult,
                        )
                        // Enabled only while uploading is true. When it is false, the label shows
                        // a spinner and the in-progress text instead.
                        Button(
                            onClick = onUploadClick,
                            modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 46.dp),
                            enabled = uploading,
                            shape = CircleShape,
                        ) {
                            // This composable's modifier parameter is applied only to this label
                            // text, not to the panel.
                            UploadingTextComposable(uploading, modifier)
                        }
                    }
                }

                // "or" separator between the upload and the WhatsApp options
                Row(
                    modifier = Modifier.padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each divider has weight 1, so the two split the width left after the text
                    // equally.
                    Divider(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(id = R.string.store_inventory_bulk_upload_attachment_or_separator),
                        style = MaterialTheme.typography.body2,
                    )
                    Divider(modifier = Modifier.weight(1f))
                }
                // Enabled only when uploading and whatsAppEnabled are both true. whatsAppColor
                // sets the icon tint, the 1dp border and the content color together.
                AppButton(
                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 56.dp),
                    buttonStyleVariant = ButtonStyleVariant.SecondaryButtonStyle,
                    text = R.string.store_inventory_bulk_upload_attachment_whatsapp,
                    textStyle = MaterialTheme.typography.body1,
                    fontWeight = FontWeight.SemiBold,
                    icon = R.drawable.ic_whats_app,
                    iconTint = whatsAppColor,
                    iconPosition = IconPosition.Start,
                    onClick = onWhatsAppClick,
                    enabled = uploading && whatsAppEnabled,
                    shape = CircleShape,
                    border = BorderStroke(1.dp, whatsAppColor),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = whatsAppColor),
                )
            }
            // backgroundColorRes colors the status row's background, and iconColorId tints both
            // the icon and the text so they match.
            Row(
                modifier = Modifier.background(colorResource(id = backgroundColorRes)).padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // painterResource loads the status icon whether it is a vector or a bitmap.
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = "ic_info_24dp",
                    tint = colorResource(id = iconColorId),
                )
                // Weight 1 gives the text all the width left after the icon and the 8dp gap, so
                // long messages wrap beside the icon instead of pushing it out.
                Text(
                    text = stringResource(id = textId),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = iconColorId),
                    style = MaterialTheme.typography.caption,
                )
            }
        }
    }
