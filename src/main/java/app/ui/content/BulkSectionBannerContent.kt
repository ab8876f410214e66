/*
 * Draws one page of a banner pager: the id at sectionIds[page] goes through oa.a_2.C, and y.k1_2.a
 * receives the result, labelled "bulk section banner".
 */
package app.ui.content

import androidx.compose.ui.layout.d_2
import kotlin.jvm.functions.Function4
import patient.util.g_2

internal class BulkSectionBannerContent(private val sectionIds: List<Int>) :
    Function4<ib.g_2, Int, g_2, Int, Unit> {
    override fun invoke(pagerScope: ib.g_2, page: Int, composer: g_2, changed: Int) {
        // If bits 0x70 of changed are clear, ORs in 32 or 16 depending on composer.i(page), so
        // changed 0 becomes 32 or 16.
        val dirty = if ((changed and 0x70) == 0) changed or (if (composer.i(page)) 32 else 16) else changed
        // Skip when the page index is unchanged and the composer allows skipping
        if ((dirty and 0x2d1) == 144 && composer.q()) {
            composer.z()
        } else {
            val painter = oa.a_2.C(sectionIds[page], composer, 0)
            y.k1_2.a(painter, "bulk section banner", null, null, d_2.a_2.h, 0f, null, composer, 24632, 108)
        }
    }
}
