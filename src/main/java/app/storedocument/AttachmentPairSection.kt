/*
 * Composable lambda that calls attachmentItem again with its stored modifier, file pair and click
 * handler. It sets bit 1 in the stored flags and ignores the flags the composer passes in.
 */
package app.storedocument

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Pair

class AttachmentPairSection(
    private val modifier: androidx.compose.ui.Modifier,
    private val fileInfo: Pair<String, String>,
    private val onClick: (Pair<String, String>) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        StorePhotoDocumentNavHostKt.attachmentItem(this.modifier, this.fileInfo, this.onClick, composer, this.changedFlags or 1)
    }
}
