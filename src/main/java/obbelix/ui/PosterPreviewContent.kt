/*
 * Re-invokes PosterPreviewCard with the arguments captured at construction, so the same call can
 * be repeated later with a new composer.
 */
package obbelix.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class PosterPreviewContent(
    private val modifier: Modifier,
    private val name: String,
    private val bitmap: Bitmap?,
    private val showLabel: Boolean,
    private val subtitle: String,
    private val link: String,
    private val onClick: Function0<Unit>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; bit 0 is set on the captured mask instead, so 0x30
        // becomes 0x31.
        PosterPreviewCard(modifier, name, bitmap, showLabel, subtitle, link, onClick, composer, changed or 1)
    }
}
