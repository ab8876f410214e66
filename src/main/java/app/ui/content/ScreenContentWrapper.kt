/*
 * Calls bannerCarousel with the captured modifier and the captured changed flags ORed with 1,
 * ignoring the flags passed to invoke.
 */
package app.ui.content

import kotlin.jvm.functions.Function2
import patient.util.g_2
import androidx.compose.ui.Modifier

internal class ScreenContentWrapper(private val modifier: Modifier, private val changed: Int) :
    Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, parentChanged: Int) {
        bannerCarousel(modifier, composer, changed or 1)
    }
}
