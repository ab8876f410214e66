/*
 * A lazy-list item that draws a PosterTile for the footer switch, showing state.showFooter,
 * disabled while loading, and reporting changes through onToggle.
 */
package poster.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.feature_poster.R

class LazyFooterItem(
    private val state: CustomPosterViewState,
    private val onToggle: (Boolean) -> Unit,
    private val changedFlags: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // The flags argument is changedFlags shl 3 masked with 0xE000, which moves bits 10–12 up
        // to bits 13–15, then ORed with 0x6. For example, changedFlags 0x400 gives 0x2000 or 0x6 =
        // 0x2006.
        PosterTile(
            Modifier,
            R.string.custom_posters_show_footer_text,
            state.showFooter,
            !state.isLoading,
            onToggle,
            composer,
            (0xE000 and (changedFlags shl 3)) or 0x6
        )
    }
}
