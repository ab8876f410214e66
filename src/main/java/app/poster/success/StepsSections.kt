/*
 * Holds the three fixed lazy-list bodies that StepsLazyListBuilder places around the steps. Each
 * body object is wrapped once by oa.a_2.n with its own integer key and false, and each D skips
 * drawing when changed and 0x51 equals 16 and composer.q() is true, running only composer.z().
 */
package app.poster.success

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.q0_2
import androidx.compose.material.y_2
import patient.util.g_2
import ra0.n_2
import sa0.m_2
import x0.h_2

object StepsSections {

    /**
     * Built once on first access to StepsSections, so every list StepsLazyListBuilder builds
     * reuses the same three values.
     */
    val headerContent = oa.a_2.n(-201165666, false, HeaderContent)

    val titleContent = oa.a_2.n(272362439, false, TitleContent)

    val dividerContent = oa.a_2.n(371810250, false, DividerContent)

    /**
     * Success header at the top
     */
    object HeaderContent : m_2(3), n_2<LazyItemScope, g_2, Int, Unit> {
        override fun D(lazyItemScope: LazyItemScope, composer: g_2, changed: Int) {
            if (changed and 0x51 == 16 && composer.q()) {
                composer.z()
            } else {
                // The modifier comes from androidx.appcompat.widget.m_2.h on the value read by
                // composer.B(y_2.a_5).l(), the same read the divider uses.
                PosterSuccessHeader(
                    androidx.appcompat.widget.m_2.h(h_2.a_2.a, composer.B(y_2.a_5).l(), null, 2),
                    composer,
                    0
                )
            }
        }
    }

    /**
     * Steps title
     */
    object TitleContent : m_2(3), n_2<LazyItemScope, g_2, Int, Unit> {
        override fun D(lazyItemScope: LazyItemScope, composer: g_2, changed: Int) {
            if (changed and 0x51 == 16 && composer.q()) {
                composer.z()
            } else {
                // padding fills the first and third float arguments of oa.a_2.B around 0f, with 8f
                // as the fourth.
                val padding = 16f
                PosterStepsHeader(
                    oa.a_2.B(h_2.a_2.a, padding, 0.0f, padding, 8f, 2),
                    composer,
                    6
                )
            }
        }
    }

    /**
     * Divider between steps
     */
    object DividerContent : m_2(3), n_2<LazyItemScope, g_2, Int, Unit> {
        override fun D(lazyItemScope: LazyItemScope, composer: g_2, changed: Int) {
            if (changed and 0x51 == 16 && composer.q()) {
                composer.z()
            } else {
                // q0_2.a gets null, the composer.B(y_2.a_5).l() value, two 0f values, flags 0 and
                // 13.
                q0_2.a(null, composer.B(y_2.a_5).l(), 0.0f, 0.0f, composer, 0, 13)
            }
        }
    }
}
