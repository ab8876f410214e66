/*
 * Lays out the document form in a padded column: a semibold subtitle, a caption description, the
 * number text field, and then either an upload button or a preview of the attached file. Which
 * attachment control appears depends only on whether the first element of state.gstAttachment is
 * blank. Every input control is enabled only while state.isLoading is false, so edits and uploads
 * are blocked during a load.
 */
package app.valmevo.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.fenranix.R
import app.attachments.showAttachmentFile
import app.attachments.showUploadButton

class ValmeVoDocumentBody(
    private val state: ValmeVoDocumentViewState,
    private val onRejectionReasonChange: (String) -> Unit,
    private val onUploadClick: () -> Unit,
    private val onGstAttachmentClick: (Pair<String, String>) -> Unit,
    private val onGstNumberChange: (String, String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.gst_certificate_document_subtitle),
                style = MaterialTheme.typography.body1,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.gst_certificate_document_desc),
                style = MaterialTheme.typography.caption,
            )
            Spacer(Modifier.height(16.dp))
            NumberTextField(
                Modifier.fillMaxWidth(),
                state.gstNumber,
                onRejectionReasonChange,
                !state.isLoading
            )
            Spacer(Modifier.height(24.dp))
            // A blank first element means no file yet. For example, Pair("", "") from DEFAULT
            // shows the upload button, and any non-blank value shows the file at a 2:1 aspect
            // ratio.
            if (state.gstAttachment.first.isBlank())
                showUploadButton(
                    Modifier,
                    R.string.gst_certificate_document_attachment_cta,
                    R.string.gst_certificate_document_attachment_cta_desc,
                    onUploadClick,
                    !state.isLoading
                )
            else showAttachmentFile(
                Modifier.aspectRatio(2f),
                !state.isLoading,
                state.attachmentName,
                state.gstAttachment.first,
                remember(onGstAttachmentClick, state) {
                    // Keyed on the callback and the whole state, so each new state copy yields a
                    // new AttachmentClickAction carrying its current gstAttachment.
                    AttachmentClickAction(onGstAttachmentClick, state)
                },
                onUploadClick,
                onGstNumberChange
            )
        }
    }
}
