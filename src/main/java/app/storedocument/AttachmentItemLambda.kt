/*
 * Picks the row for the attachment from the view state: a read-only verified view when the photo
 * is verified, otherwise the editable content.
 */
package app.storedocument

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Pair
import kotlin.Unit

// List item showing the store photo attachment, editable only while not loading.
class AttachmentItemLambda(
    private val state: StorePhotoDocumentViewState,
    private val onRemoveClicked: (Pair<String, String>) -> Unit,
    private val onChangeClicked: () -> Unit,
    private val onRemarksChanged: (String, String) -> Unit,
) : @Composable() ((LazyItemScope) -> Unit) {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        if (state.verifiedStorePhoto) {
            // The verified branch receives only the pair and the remove callback, so change and
            // remarks edits are not offered there.
            VerifiedAttachment(Modifier, state.attachment, onRemoveClicked)
        } else {
            AttachmentContent(
                Modifier,
                state.attachmentName,
                state.attachment,
                onChangeClicked,
                onRemoveClicked,
                onRemarksChanged,
                !state.isLoading
            )
        }
    }
}
