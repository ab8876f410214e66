/*
 * Composable lambda that draws a label for an attachment from the first string of the file pair;
 * the second string is unused. It uses "attachment file" as the description, a full-size modifier
 * sized with 16 and clipped to the attachment shape, and shared loading and error slots.
 */
package app.storedocument

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeSupport
import text.SizeModifiers
import app.support.ClipModifiers
import app.theme.AppShapes
import kotlin.Pair

class AttachmentFileLabel(
    private val fileInfo: Pair<String, String>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The label is skipped only when the change flags report no new input and the composer is
        // skipping; in every other case it is drawn again.
        if ((changed and 11) != 2 || !composer.skipping) {
            LabelKt.ComposeLabel(
                this.fileInfo.first,
                "attachment file",
                ClipModifiers.clip(ComposeSupport.withSize(SizeModifiers.fillMax(Modifier, 0f, 1), 16), AppShapes.attachment()),
                AttachmentImageSlots.loadingContent,
                null,
                AttachmentImageSlots.errorContent,
                null,
                null,
                null,
                null,
                androidx.compose.ui.layout.d_2.a_2.e,
                0f,
                null,
                0,
                composer,
                199728,
                6,
                15312
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
