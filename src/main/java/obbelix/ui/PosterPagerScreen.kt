/*
 * Lays out the poster pager. When the composer cannot skip, it builds a modifier, spacing, padding
 * and alignment. It then calls ib.b_2.a with the shared pagerState and a PosterPagerContent built
 * from the captured ui state, index and callbacks.
 */
package obbelix.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixUiState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PosterPagerScreen(
    private val pagerState: ib.i_2,
    private val index: Int,
    private val uiState: ObbeLixUiState,
    private val onClick: Function0<Unit>,
    private val onLinkClick: Function1<String, Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed and 0xb equals 2, for example changed 2 while skipping; changed
        // 3 has bit 0 set and always runs the body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val pagerModifier = b0.i1_2.i(Modifier, 0.0f, 1)
            // The same 16f goes to ib.b_2.a directly and into oa.a_2.d, so both arguments come
            // from one value.
            val spacing = 16f
            val contentPadding = oa.a_2.d(spacing)
            // The mask for the call below keeps only bits 7 to 9 of index (0x380) and merges them
            // into 0x1b6036. For example, index 0x80 gives 0x1b60b6, while index 2 adds nothing.
            val verticalAlignment = x0.a_2.a_3.k
            // Three poster layouts are shown in the pager
            ib.b_2.a(
                3,
                pagerModifier,
                pagerState,
                false,
                spacing,
                contentPadding,
                verticalAlignment,
                null,
                null,
                false,
                oa.a_2.m(
                    composer,
                    93369525,
                    true,
                    PosterPagerContent(
                        uiState,
                        onClick,
                        index,
                        onLinkClick
                    )
                ),
                composer,
                (index and 0x380) or 0x1b6036,
                6,
                904
            )
        }
    }
}
