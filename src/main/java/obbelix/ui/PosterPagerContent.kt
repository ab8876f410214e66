/*
 * Builds the content of one pager page. Unless the composer can skip, it remembers a bitmap state
 * made from a QrBitmapProvider for that page. It then hands that state, with the page, ui state,
 * index and both callbacks, to PosterPageBody, which goes through oa.a_2.m into c0.f_2.a. The
 * companion reads the current bitmap out of such a state.
 */
package obbelix.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixUiState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class PosterPagerContent(
    private val uiState: ObbeLixUiState,
    private val onClick: Function0<Unit>,
    private val index: Int,
    private val onLinkClick: Function1<String, Unit>
) : Lambda<Unit>(4), Function4<ib.g_2, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: ib.g_2, page: Int, composer: Composer, flags: Int) {
        var dirty = flags
        // When the caller leaves the page bits 0x70 unset, the page is compared here: 32 is merged
        // in if composer.changed(page) reports a change, 16 if it does not.
        if ((flags and 0x70) == 0) {
            dirty = flags or (if (composer.changed(page)) 32 else 16)
        }
        // Skipping needs dirty and 0x2d1 to equal 144. For example, flags 0x80 with an unchanged
        // page gives dirty 0x90, which skips while the composer is skipping; a changed page gives
        // 0xa0, which runs.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val websiteLink = uiState.websiteLink
            // The QR bitmap is only regenerated when the page or the link changes
            composer.startReplaceableGroup(511388516)
            // Using or rather than || makes both changed calls run on every pass, so the composer
            // compares and stores both keys each time.
            val invalid = composer.changed(page as Any?) or composer.changed(websiteLink)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                // QrBitmapProvider throws IllegalArgumentException, when invoked, for any page
                // other than 0, 1 or 2.
                remembered = nk.g_2.e(QrBitmapProvider(uiState, page))
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val bitmapState = remembered as State<Bitmap?>
            c0.f_2.a(
                b0.i1_2.k(Modifier, 0.0f, 1),
                h0.i_2.c(12f),
                0L,
                0L,
                null,
                0.0f,
                oa.a_2.m(
                    composer,
                    15412632,
                    true,
                    PosterPageBody(page, uiState, onClick, index, onLinkClick, bitmapState)
                ),
                composer,
                1572870,
                60
            )
        }
    }

    companion object {
        @JvmStatic
        fun unwrapBitmap(state: State<Bitmap?>): Bitmap? {
            return state.value
        }
    }
}
