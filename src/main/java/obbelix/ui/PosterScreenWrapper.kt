/*
 * Each invoke hands the same captured pager, list and sheet state objects to ObbeLixScreen, so a
 * repeated call receives the instances from construction rather than new ones.
 */
package obbelix.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.feature_poster.obbelix.ObbeLixUiState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Calls ObbeLixScreen again with the captured arguments.
 */
class PosterScreenWrapper(
    private val modifier: Modifier,
    private val uiState: ObbeLixUiState,
    private val pagerState: ib.i_2,
    private val listState: y.s2_2,
    private val sheetState: z70.a_2,
    private val onLinkClick: Function1<String, Unit>,
    private val onRetry: Function0<Unit>,
    private val onBitmapReady: Function1<Bitmap, Unit>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Only the captured changed mask reaches ObbeLixScreen, with bit 0 set, so 0 becomes 1;
        // the force parameter is not read.
        ObbeLixScreen(modifier, uiState, pagerState, listState, sheetState, onLinkClick, onRetry, onBitmapReady, composer, changed or 1)
    }
}
