/*
 * A lazy-list item that shows CustomPostersContent in a square cell through aspectRatio(1f),
 * passing on the captured state and all three callbacks.
 */
package poster.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Lazy item for image picker card.
 */
class LazyPickerItem(
    private val state: CustomPosterViewState,
    private val onPathChange: (String) -> Unit,
    private val onMimeSelected: (String, String) -> Unit,
    private val onFilesSelected: (Pair<String, String>) -> Unit,
    private val flags: Int,
    private val changedFlags: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // The masks 0x380, 0x1c00 and 0xe000 together keep bits 7–15 of the shifted value, which
        // are bits 1–9 of changedFlags. Only bits 4–6 of flags (0x70) survive, and 0x6 is always
        // set. For example, flags 0x10 and changedFlags 0x2 give 0x10 or 0x6 or 0x80 = 0x96.
        val shifted = changedFlags shl 6
        CustomPostersContent(
            Modifier.aspectRatio(1f),
            state,
            onPathChange,
            onMimeSelected,
            onFilesSelected,
            composer,
            (flags and 0x70) or 0x6 or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)
        )
    }
}
