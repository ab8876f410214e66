/*
 * A lazy-list item that draws PosterSection for the offer caption: its text, size, colour and
 * visibility come from the view state, and five callbacks handle edits and a click.
 */
package poster.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Lazy item for banner settings card.
 */
class LazyPosterSettingsItem(
    private val state: CustomPosterViewState,
    private val onTitleChange: (String) -> Unit,
    private val onScaleChange: (Float) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val onTextChange: (String) -> Unit,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        val shifted = changedFlags shl 9
        // The sixth argument is true for any offerColor other than the exact string "#000000", so
        // "#000" counts as different. The first flags word keeps bits 22–30 of changedFlags shl 9,
        // which are bits 13–21 of changedFlags, plus 0x6. The second flags word moves bits 25–27
        // down to bits 1–3 and bits 22–24 down to bits 4–6.
        PosterSection(
            Modifier,
            state.offerText,
            state.offerSize,
            state.offerColor,
            state.showOffer,
            state.offerColor != "#000000",
            !state.isLoading,
            onTitleChange,
            onScaleChange,
            onToggle,
            onTextChange,
            onClick,
            composer,
            (shifted and 0x70000000) or (shifted and 0x1c00000) or 0x6 or (shifted and 0xe000000),
            (changedFlags shr 24 and 0xe) or (changedFlags shr 18 and 0x70)
        )
    }
}
