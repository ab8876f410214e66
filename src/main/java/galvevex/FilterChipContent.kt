/*
 * Renders a tab's label as a single text whose content comes from `tabTitle` and a one-element
 * array holding `tabValue`. The text style and the color palette are read from the composer on
 * each render. Of the palette, `colors.e()` is used when `item.isSelected` is true and
 * `colors.h()` otherwise.
 */
package galvevex

import androidx.compose.material.a7_2
import androidx.compose.material.e7_2
import text.d1_2

class FilterChipContent(
    val item: GalveVexTabViewState,
) : ra0.n_2<d1_2, m0.g_2, Int, Unit> {
    override fun D(scope: d1_2, composer: m0.g_2, changed: Int) {
        // Nothing changed and the composer may skip this content.
        if ((changed and 0x51) == 16 && composer.q()) {
            composer.z()
        } else {
            // Only the masked value 16 can skip: `changed` 16 gives 16 and may skip, while 17
            // gives 17 and always renders.
            val text = a0.m_2.K(item.tabTitle, arrayOf<Any?>(item.tabValue), composer)
            val style = composer.B(e7_2.a_5).j
            val colors = composer.B(androidx.compose.material.y_2.a_5)
            a7_2.c(
                text, null, if (item.isSelected) colors.e() else colors.h(), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, null, style, composer, 0, 0, 32762,
            )
        }
    }
}
