/*
 * Renders the lazy item at a given index by choosing a composable from the subtype of
 * entries[index]. Header sections become InsightsIntroSection, categories become
 * InsightsSectionCard with a shape and spacing set by their position, and footers become
 * InsightsIntroRow. Any other subtype draws nothing.
 */
package app.insights.dashboard

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.lazy.LazyItemScope
import c1.i0_2
import c1.n0_2

class InsightsListItems(
    val entries: List<InsightsSection>,
) : (LazyItemScope, Int, m0.g_2, Int) -> Unit {

    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: m0.g_2,
        changed: Int,
    ) {
        var dirty: Int
        // Bits 0xe of changed are kept as given; if they are clear, 4 or 2 is taken from
        // composer.N(itemScope).
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.N(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // If bits 0x70 are clear, 32 or 16 is added from composer.i(index).
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.i(index)) 32 else 16)
        }
        // Skipped only when dirty masked with 0x2db is 146 and composer.q() is true. For example,
        // changed=128 with N and i both false gives 128|2|16 = 146, so q() decides.
        if ((dirty and 0x2db) == 146 && composer.q()) {
            composer.z()
        } else {
            // InsightsListContent registers exactly entries.size items, so the index stays within
            // entries.
            val section = entries.get(index)
            val sectionDirty = dirty and 0xe
            if (((if ((sectionDirty and 0x70) == 0) sectionDirty or (if (composer.N(section)) 32 else 16) else sectionDirty) and 0x2d1) == 144 &&
                composer.q()
            ) {
                composer.z()
            } else if (section is InsightsSection.InsightsHeaderSection) {
                InsightsIntroSection(
                    x.e_2.D(
                        androidx.appcompat.widget.m_2.g(
                            oa.a_2.y(b0.v_2.a(x0.h_2.a_2.a, IntrinsicSize.Min), 16f, 32f),
                            composer.B(androidx.compose.material.y_2.a_5).l(),
                            b8.f_2.a(),
                        ),
                        b8.f_2.a(),
                    ),
                    section,
                    composer,
                    64,
                )
            } else if (section is InsightsSection.Category) {
                val modifier = x0.h_2.a_2.a
                val background = composer.B(androidx.compose.material.y_2.a_5).a()
                val shape: n0_2
                // isFirst is checked before isLast, so a lone category gets the first-position
                // shape, with 24f in the first two radius arguments. Middle categories use i0_2.a.
                if (section.isFirst) {
                    val radius = 24f
                    shape = h0.i_2.d(radius, radius, 0.0f, 0.0f, 12)
                } else if (section.isLast) {
                    val radius = 24f
                    shape = h0.i_2.d(0.0f, 0.0f, radius, radius, 3)
                } else {
                    shape = i0_2.a
                }
                val backgroundModifier = androidx.appcompat.widget.m_2.g(modifier, background, shape)
                val padding = 16f
                // The second and fourth spacing values follow position: 16f/16f for a lone
                // category, 16f/2f for the first, 22f/2f in the middle and 22f/16f for the last.
                InsightsSectionCard(
                    oa.a_2.A(
                        backgroundModifier,
                        padding,
                        if (section.isFirst) 16f else 22f,
                        padding,
                        if (section.isLast) 16f else 2f,
                    ),
                    section,
                    composer,
                    64,
                )
            } else if (section is InsightsSection.InsightsFooterItem) {
                val modifier = x0.h_2.a_2.a
                val padding = 16f
                InsightsIntroRow(oa.a_2.A(modifier, padding, 56f, padding, 192f), composer, 0)
            }
        }
    }
}
