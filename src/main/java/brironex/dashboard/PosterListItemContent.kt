/*
 * Renders one lazy-list row by reading items[index] and choosing a section composable from its
 * BriroNexListingViewState subtype: header, live poster banner, custom poster section, generic
 * section or footer. Other subtypes render nothing. Each branch forwards only the callbacks that
 * section takes, plus bits picked out of the captured changed value.
 */
package brironex.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.domain.viewstate.adposters.BriroNexListingViewState

class PosterListItemContent(
    private val items: List<BriroNexListingViewState>,
    private val onHeaderClick: Function1<String, Unit>,
    private val changed: Int,
    private val onTagClick: Function3<String, String, String, Unit>,
    private val onPosterClick: Function1<String, Unit>,
    private val onUnlockClick: Function0<Unit>,
    private val onCreatePosterClick: Function0<Unit>,
    private val uiState: BriroNexDashboardUiState
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        // The scope is checked only if the caller left bits 0xe unset: 4 when itemScope changed, 2
        // when not.
        val scopeDirty = if (changedFlags and 0xe == 0) (if (composer.changed(itemScope)) 4 else 2) or changedFlags else changedFlags
        // Index gets the same treatment in bits 0x70: 32 if changed, 16 if not, so both unchanged
        // from 0 give 18.
        val dirty = if (changedFlags and 0x70 == 0) scopeDirty or (if (composer.changed(index)) 32 else 16) else scopeDirty
        // Skipping needs dirty masked with 0x2db to equal 146 (0x92), which means bits 0x2, 0x10
        // and 0x80 are set. Bit 0x80 can only come from the incoming changedFlags.
        if (dirty and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // LazyPosterListContent passes the same adPosters list whose size it uses as the item
            // count, so index is within range.
            when (val state = items[index]) {
                is BriroNexListingViewState.BriroNexHeader ->
                    PosterHeader(Modifier, onHeaderClick, composer, changed shr 15 and 0x70 or 6)
                is BriroNexListingViewState.LivePosterState ->
                    PromoBanner(
                        oa.a_2.x(Modifier, 16f), state.title, state.sectionTag, state.items, onTagClick, onPosterClick, composer,
                        (0xe000 and changed) or 0x1006 or (0x70000 and changed)
                    )
                is BriroNexListingViewState.CustomPosterState -> {
                    // For the custom section, changed bits move up before masking. With changed
                    // 0x100, shifted9 is 0x20000, which survives the 0x70000 mask, so the flags
                    // become 0x21006.
                    val shifted9 = changed shl 9
                    val shifted12 = changed shl 12
                    CustomPosterSection(
                        oa.a_2.x(Modifier, 16f), state.title, state.sectionTag, state.items, state.isLocked,
                        onUnlockClick, onCreatePosterClick, uiState.isProUser, onTagClick, onPosterClick, composer,
                        (0x70000 and shifted9) or 0x1006 or (shifted9 and 0x380000) or (0xe000000 and shifted12) or (shifted12 and 0x70000000)
                    )
                }
                is BriroNexListingViewState.BriroNexViewState ->
                    BriroNexSection(
                        oa.a_2.z(Modifier, 0.0f, 16f, 1), state.title, state.sectionTag, state.items, onTagClick, onPosterClick, composer,
                        (0xe000 and changed) or 0x1006 or (0x70000 and changed), 0
                    )
                is BriroNexListingViewState.BriroNexFooter -> {
                    val horizontalPadding = 16f
                    PosterFooter(oa.a_2.A(Modifier, horizontalPadding, 56f, horizontalPadding, 192f), composer, 0)
                }
                else -> Unit
            }
        }
    }
}
