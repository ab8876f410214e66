/*
 * Re-invokes PosterDetailsCard with the bitmap, texts, flag and both callbacks captured at
 * construction, in the order they were stored.
 */
package obbelix.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PosterScreenPreview(
    private val modifier: Modifier,
    private val bitmap: Bitmap?,
    private val name: String,
    private val subtitle: String,
    private val link: String,
    private val showLabel: Boolean,
    private val onLinkClick: Function1<String, Unit>,
    private val onRetry: Function0<Unit>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The incoming force value is unused; the captured changed mask always gets bit 0 set, so
        // 4 is passed as 5.
        PosterDetailsCard(modifier, bitmap, name, subtitle, link, showLabel, onLinkClick, onRetry, composer, changed or 1)
    }
}
