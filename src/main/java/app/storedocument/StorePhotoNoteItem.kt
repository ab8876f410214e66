/*
 * Renders the note row under the store photo attachment. The row's content depends only on the
 * state's verification flag. Invoked as a composable with the item scope, it either offers an
 * action button wired to the click callback or shows a fixed, centred grey informational message
 * from a string resource.
 */
package app.storedocument

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui7.InfoText
import ui.message.UiMessage
import ui.message.UiText

class StorePhotoNoteItem(
    private val state: StorePhotoDocumentViewState,
    private val onClick: () -> Unit,
    private val changed: Int
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // Once the photo is verified, the static note is replaced by a clickable action.
        if (state.verifiedStorePhoto) {
            actionButton(
                modifier = Modifier,
                onCLick = onClick
            )
        } else {
            // The positional arguments null, 0 and TextAlign.Center fill the unnamed InfoText
            // parameters. Changing their order would shift their meaning.
            InfoText(
                modifier = Modifier,
                null,
                info = UiMessage(
                    message = UiText.ResourceText(stringResId = com.alveza.mhcpanel.fenranix.R.string.store_photo_document_note)
                ),
                brandColor = com.alveza.mhcpanel.fenranix.R.color.grey_450,
                backgroundColor = com.alveza.mhcpanel.fenranix.R.color.grey_050,
                0,
                TextAlign.Center
            )
        }
    }
}
