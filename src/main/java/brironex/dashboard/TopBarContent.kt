/*
 * Fills the top bar row with a goBackIcon control for onBackClick, a fixed element and the
 * dashboard title string. It ends with a suggestionIcon control for onSuggestionClick, which
 * reports its position and size through onPositioned and onSizeChanged.
 */
package brironex.dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.a7_2
import androidx.compose.material.e2_2
import androidx.compose.material.e7_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import com.alveza.mhcpanel.feature_poster.R

class TopBarContent(
    private val onBackClick: Function0<Unit>,
    private val changed: Int,
    private val onPositioned: Function1<LayoutCoordinates, Unit>,
    private val onSizeChanged: Function1<i2.i_2, Unit>,
    private val onSuggestionClick: Function0<Unit>
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changedFlags: Int) {
        // The row scope is checked only when bits 0xe are unset: 4 if it changed, 2 if not.
        val dirty = if (changedFlags and 0xe == 0) changedFlags or (if (composer.changed(rowScope)) 4 else 2) else changedFlags
        // The row is skipped when dirty masked with 0x5b is 18 and the composer is skipping.
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The flags take changed shr 3 masked by 0xe, so 0x10 gives 0x2 and the result is
            // 0x6002.
            e2_2.a(onBackClick, null, false, null, BriroNexComposables.goBackIcon, composer, changed shr 3 and 0xe or 0x6000, 14)
            androidx.appcompat.widget.m_2.c(b0.i1_2.s(Modifier, 16f), composer, 6)
            val title = a0.m_2.J(R.string.ad_poster_dashboard_title, composer)
            // weight(1f) gives the title the row width left over by its siblings.
            val titleModifier = with(rowScope) { Modifier.weight(1.0f) }
            val textStyle = composer.consume(e7_2.a_5).f
            val textColor = composer.consume(androidx.compose.material.y_2.a_5).g()
            a7_2.c(title, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, null, textStyle, composer, 0, 48, 30712)
            val suggestionModifier = x.k_2.x(nk.g_2.o(Modifier, onPositioned), onSizeChanged)
            // Here changed shr 6 is used instead, so 0x80 gives 0x6002.
            e2_2.a(onSuggestionClick, suggestionModifier, false, null, BriroNexComposables.suggestionIcon, composer, changed shr 6 and 0xe or 0x6000, 12)
        }
    }
}
