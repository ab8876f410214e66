/*
 * Draws one step row for a lazy list: unless changed and 0x51 equals 16 (e.g. changed 16) while
 * composer.q() is true, which runs only composer.z(), it draws PosterStepItem with item's a, b and
 * c, flags 6 and a modifier from oa.a_2.z with 32f.
 */
package app.poster.success

import androidx.compose.foundation.lazy.LazyItemScope
import ga0.k_2
import patient.util.g_2
import ra0.n_2
import sa0.m_2
import x0.h_2

class StepsItemContent(
    private val item: k_2<Int, Int, Int>
) : m_2(3), n_2<LazyItemScope, g_2, Int, Unit> {
    override fun D(
        lazyItemScope: LazyItemScope,
        composer: g_2,
        changed: Int
    ) {
        if (changed and 0x51 == 16 && composer.q()) {
            composer.z()
        } else {
            PosterStepItem(
                oa.a_2.z(h_2.a_2.a, 32f, 0.0f, 2),
                item.a,
                item.b,
                item.c,
                composer,
                6
            )
        }
    }
}
