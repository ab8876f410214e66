/*
 * Adds the store photo document's rows to a lazy list when invoked with a LazyListScope, in fixed
 * order: an info row, a rejection row, the attachment row and the note row. The first two depend
 * on the state. The state and callbacks are fixed at construction and handed to the item lambdas.
 */
package app.storedocument

import androidx.compose.foundation.lazy.LazyListScope

class StorePhotoListContent(
    private val state: StorePhotoDocumentViewState,
    private val onAttachmentSelected: (Pair<String, String>) -> Unit,
    private val changed: Int,
    private val onAddAttachment: () -> Unit,
    private val onInfoChanged: (String, String) -> Unit,
    private val onNoteClick: () -> Unit
): Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The info icon row appears only while the store photo is not verified.
        if (!state.verifiedStorePhoto) {
            lazyListScope.item(key = "store photo info") {
                infoIconItem()
            }
        }
        // A blank or whitespace-only rejection reason adds no rejection row.
        if (!state.rejectionReason.isBlank()) {
            lazyListScope.item(
                key = "store photo rejection",
                content = RejectionInfoLambda(state)
            )
        }
        // The attachment and note rows are always added. Their constant keys keep each row's
        // identity stable across recompositions.
        lazyListScope.item(
            key = "store photo attachment",
            content = StoreDocumentItemLambda(
                state,
                onAttachmentSelected,
                changed,
                onAddAttachment,
                onInfoChanged
            )
        )
        lazyListScope.item(
            key = "store photo note",
            content = StorePhotoNoteItem(state, onNoteClick, changed)
        )
    }
}
