/*
 * Renders the attachment slot of the store photo document. A blank first element of the attachment
 * pair selects the upload button; anything else shows the file, with that first element passed as
 * its URL. Both branches share the enabled flag and the change callback, while removal is bound to
 * the current pair.
 */
package app.storedocument

import kotlin.Pair
import kotlin.Unit
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.fenranix.R
import app.attachments.showAttachmentFile
import app.attachments.showUploadButton

// Shows an upload button while no attachment is set, otherwise the attached file.
class AttachmentContentLambda(
    private val enabled: Boolean,
    private val attachment: Pair<String, String>,
    private val onRemoveClicked: (Pair<String, String>) -> Unit,
    private val attachmentName: String,
    private val onChangeClicked: () -> Unit,
    private val onRemarksChanged: (String, String) -> Unit,
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.padding(16.dp)) {
            // isBlank also treats a whitespace-only value such as "  " as no attachment, so the
            // upload button appears.
            if (attachment.first.isBlank()) {
                showUploadButton(
                    modifier = Modifier,
                    title = R.string.store_photo_document_attachment_cta,
                    description = R.string.store_photo_document_attachment_cta_desc,
                    onAddClick = onChangeClicked,
                    enabled = enabled
                )
            } else {
                // An aspect ratio of 2.0f makes the preview twice as wide as it is tall.
                showAttachmentFile(
                    modifier = Modifier.aspectRatio(2.0f),
                    enabled = enabled,
                    attachmentName = attachmentName,
                    attachmentUrl = attachment.first,
                    onRemoveClick = remember(onRemoveClicked, attachment) {
                        // Keyed on the callback and the pair, remember returns the same
                        // PairClickLambda across recompositions until either key changes.
                        PairClickLambda(onRemoveClicked, attachment)
                    },
                    onChangeClick = onChangeClicked,
                    onRemarksChanged = onRemarksChanged
                )
            }
        }
    }
}
