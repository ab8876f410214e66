/*
 * Fills a lazy list for the bulk upload screen: an informational card, the upload status card, a
 * card for the uploaded document when the status is approved, and an FAQ button. Each item reads
 * from the captured view state, and every user action goes straight to a callback supplied by the
 * caller. Four parallel when blocks on documentStatus choose the icon, text and two colours, so
 * each status gets a matching set. Each item has a fixed string key, so the list keeps item
 * identity when the approved card appears or disappears.
 */
package app.ui.content

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.compose.ImageTextButton
import com.alveza.mhcpanel.feature_inventory.R

internal class UploadListBuilder(
    private val state: StoreInventoryBulkUploadViewState,
    private val onClick: () -> Unit,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onPairChange: (Pair<String, String>) -> Unit,
    private val onPathChange: (String, String) -> Unit,
    private val onPathSelected: (String) -> Unit,
    private val onFaqsClick: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Keys must stay unique within this list, because Compose rejects duplicate keys at
        // runtime.
        scope.item("inventory bulk upload website") {
            ConfigurablePaddingCard(
                modifier = Modifier.padding(16.dp),
                mainText = mixedLinkHyperlinkText(textContentId = R.string.store_inventory_bulk_upload_website),
                showSeeMore = false,
            )
        }
        scope.item("inventory bulk upload card") {

            // Status codes: 1 waiting, 2 approved, 3 rejected; anything else means not uploaded.
            val documentStatus = state.documentStatus

            uploadStatusItem(

                modifier = Modifier.padding(horizontal = 16.dp),

                isEnabled = !state.isLoading,
                hasAttachment = state.hasAttachment(),
                fileName = state.attachmentName.orEmpty(),

                pairName = state.attachment,
                statusIcon = when (documentStatus) {
                    // For example, status 3 yields the error icon, the rejected note, baby_pink
                    // for the icon and red_ribbon for the text, while any other value, such as 0,
                    // gets the info and not-uploaded set.
                    1 -> R.drawable.ic_clock_24dp
                    2 -> R.drawable.ic_check_24
                    3 -> R.drawable.ic_error_24dp
                    else -> R.drawable.ic_info_24dp
                },
                statusText = when (documentStatus) {
                    1 -> R.string.store_inventory_bulk_upload_attachment_note_waiting
                    2 -> R.string.store_inventory_bulk_upload_attachment_note_approved
                    3 -> R.string.store_inventory_bulk_upload_attachment_note_rejected
                    else -> R.string.store_inventory_bulk_upload_attachment_note_not_uploaded
                },
                iconColor = when (documentStatus) {
                    1 -> R.color.spindle
                    2 -> R.color.teal_400_v5
                    3 -> R.color.baby_pink
                    else -> R.color.amber_50
                },
                textColor = when (documentStatus) {
                    1 -> R.color.lavender
                    2 -> R.color.green_700_v2
                    3 -> R.color.red_ribbon
                    else -> R.color.sunglow
                },
                onClick = onClick,
                onRetry = onRetry,
                onDismiss = onDismiss,
                onPairChange = onPairChange,

                onPathChange = onPathChange,
            )
        }
        // Only status 2 adds the uploaded-file card; for every other status this item is left out
        // of the list.
        if (state.documentStatus == 2) {
            scope.item("inventory bulk uploaded card") {

                val itemModifier = Modifier.padding(horizontal = 16.dp)
                // A missing name or timestamp becomes an empty string or 0 rather than hiding the
                // card.
                val fileName = state.uploadedDocumentName.orEmpty()
                val timestamp = state.documentTs ?: 0L
                // The click lambda is remembered with the callback and state as keys, so it is
                // rebuilt only when one of them changes. It reads documentUrl at click time and
                // passes an empty string when the URL is null.
                val openDocument = remember(onPathSelected, state) {
                    { onPathSelected(state.documentUrl.orEmpty()) }
                }
                sectionHeader(itemModifier, fileName, timestamp, openDocument)
            }
        }
        // The FAQ button is always the last item and only forwards clicks to onFaqsClick.
        scope.item("inventory bulk upload faqs") {
            ImageTextButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = R.string.store_inventory_bulk_upload_info_title,
                subTitle = R.string.store_inventory_bulk_upload_info_desc,
                label = R.string.store_inventory_bulk_upload_info_cta,
                icon = R.drawable.ic_store_inventory_faqs_info,
                background = R.drawable.ic_store_inventory_faqs_info_background,
                onClick = onFaqsClick,
            )
        }
    }

}
