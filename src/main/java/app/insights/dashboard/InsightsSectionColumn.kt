/*
 * Emits one column node holding the category header from InsightsSectionHeader, followed by its
 * rows in the order of category.rows. When isHorizontal is true, all rows go into one nested row
 * node as InsightsIconRow; otherwise each row is stacked as InsightsRowDetails. The composer.B
 * keys, the q1.a_2.a_3 setters and the node factory are held in locals so the nested node reuses
 * them. Row shapes in both branches depend on isFirst and isLast.
 */
package app.insights.dashboard

import androidx.compose.material.q0_2
import androidx.compose.material.s0_2
import androidx.compose.material.y1_2
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.n0_2
import androidx.compose.ui.unit.LayoutDirection
import text.c1_2
import text.i1_2
import text.o0_2
import c1.i0_2
import com.alveza.mhcpanel.feature_wallet.R
import patient.util.g1_2
import patient.util.w1_2

/**
 * Content of a category: its clickable header followed by its rows,
 * laid out side by side or stacked with dividers.
 */
class InsightsSectionColumn(
    val section: InsightsSection.Category,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        // The body runs unless changed masked with 0xb equals 2 and composer.q() is true. For
        // example, changed=0 always runs it, while changed=2 leaves the choice to q().
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            val category = section
            composer.e(-483455358)
            val modifier = x0.h_2.a_2.a
            // The column's policy comes from b0.p_2.a, while the nested row node builds its own
            // policy with c1_2.a.
            val measurePolicy = b0.p_2.a(b0.c_2.d, x0.a_2.a_3.n, composer, 0)
            composer.e(-1323940314)
            // The keys are kept in variables so the horizontal branch can read them again for its
            // nested node.
            val localDensity: g1_2<i2.b_2> = n0_2.e_4
            val density: i2.b_2 = composer.B(localDensity)
            val localLayoutDirection: g1_2<LayoutDirection> = n0_2.k_3
            val direction: LayoutDirection = composer.B(localLayoutDirection)
            val localViewConfiguration: g1_2<f2_2> = n0_2.o_3
            val viewConfiguration: f2_2 = composer.B(localViewConfiguration)
            val factory: () -> q1.a_2 = q1.a_2.a_3.b_5
            val materializer: (w1_2<q1.a_2>, m0.g_2, Int) -> Unit = androidx.compose.ui.layout.p_2.b(modifier)
            // Throws NullPointerException before any node is created when composer.t() is not an
            // m0.d_2.
            if (composer.t() !is m0.d_2) {
                i60.e_2.s()
                throw NullPointerException()
            }
            composer.p()
            if (composer.l()) {
                composer.w(factory)
            } else {
                composer.F()
            }
            composer.s()
            // The four setters are named so s0_2.a can reuse them for the nested node. Here the
            // first three go through y1_2.b, and the last goes through k_2.a, which returns the
            // updater for materializer.
            val setMeasurePolicy: (q1.a_2, androidx.compose.ui.layout.x_2) -> Unit = q1.a_2.a_3.e_4
            y1_2.b(composer, measurePolicy, setMeasurePolicy)
            val setDensity: (q1.a_2, i2.b_2) -> Unit = q1.a_2.a_3.d_4
            y1_2.b(composer, density, setDensity)
            val setLayoutDirection: (q1.a_2, LayoutDirection) -> Unit = q1.a_2.a_3.f
            y1_2.b(composer, direction, setLayoutDirection)
            val setViewConfiguration: (q1.a_2, f2_2) -> Unit = q1.a_2.a_3.g
            val updater: w1_2<q1.a_2> = androidx.appcompat.widget.k_2.a(composer, viewConfiguration, setViewConfiguration, composer)
            materializer(updater, composer, 0)
            composer.e(2058660585)
            composer.e(-1163856341)
            val clippedModifier = x.e_2.D(modifier, b8.f_2.a())
            val onClick = category.onClick
            // isClickable and onClick both feed y.n_2.d. isClickable also makes the header's third
            // spacing value 8f instead of 16f.
            val clickableModifier = y.n_2.d(clippedModifier, category.isClickable, null, null, onClick, 6)
            val padding = 16f
            InsightsSectionHeader(
                oa.a_2.A(clickableModifier, padding, padding, if (category.isClickable) 8f else 16f, padding),
                category,
                composer,
                64,
            )
            // All rows share one nested node, whose arrangement is built from 2f by b0.c_2.h.
            if (category.isHorizontal) {
                composer.e(1207668870)
                val rowArrangement: b0.c_2.e_2 = b0.c_2.h(2f)
                composer.e(693286680)
                val rowMeasurePolicy = c1_2.a(rowArrangement, x0.a_2.a_3.k, composer, 6)
                composer.e(-1323940314)
                val rowDensity: i2.b_2 = composer.B(localDensity)
                val rowDirection: LayoutDirection = composer.B(localLayoutDirection)
                val rowViewConfiguration: f2_2 = composer.B(localViewConfiguration)
                val rowMaterializer: (w1_2<q1.a_2>, m0.g_2, Int) -> Unit = androidx.compose.ui.layout.p_2.b(modifier)
                if (composer.t() !is m0.d_2) {
                    i60.e_2.s()
                    throw NullPointerException()
                }
                composer.p()
                if (composer.l()) {
                    composer.w(factory)
                } else {
                    composer.F()
                }
                // Each value read just above is paired with the column's matching setter, starting
                // with the row measure policy.
                val rowUpdater: w1_2<q1.a_2> = s0_2.a(
                    composer,
                    composer,
                    rowMeasurePolicy,
                    setMeasurePolicy,
                    composer,
                    rowDensity,
                    setDensity,
                    composer,
                    rowDirection,
                    setLayoutDirection,
                    composer,
                    rowViewConfiguration,
                    setViewConfiguration,
                    composer,
                )
                rowMaterializer(rowUpdater, composer, 0)
                composer.e(2058660585)
                composer.e(-678309503)
                // With no rows, the nested node is still emitted but has no children.
                for (row in category.rows) {
                    if (!(1.0f > 0.0)) {
                        val message = "invalid weight 1.0; must be greater than zero".toString()
                        throw IllegalArgumentException(message)
                    }
                    val noInspectorInfo = androidx.compose.ui.platform.c1_2.a_5
                    // Every row gets the same o0_2 modifier built from 1.0f and true, however many
                    // rows there are.
                    val weightModifier = o0_2(1.0f, true, noInspectorInfo)
                    val background = nk.g_2.d(R.color.indigo_50, composer)
                    val shape: c1.n0_2
                    // The first row puts 12f in the first and fourth radius arguments, and the
                    // last row puts it in the second and third. A row that is both takes the
                    // first-row shape, and middle rows use i0_2.a.
                    if (row.isFirst) {
                        val radius = 12f
                        shape = h0.i_2.d(radius, 0.0f, 0.0f, radius, 6)
                    } else if (row.isLast) {
                        val radius = 12f
                        shape = h0.i_2.d(0.0f, radius, radius, 0.0f, 9)
                    } else {
                        shape = i0_2.a
                    }
                    // The background comes from R.color.indigo_50, and 16f is applied through
                    // oa.a_2.x after the shape.
                    InsightsIconRow(
                        oa.a_2.x(androidx.appcompat.widget.m_2.g(weightModifier, background, shape), padding),
                        row,
                        composer,
                        0,
                    )
                }
                n5.p_2.b(composer)
            } else {
                composer.e(1207669576)
                for (row in category.rows) {
                    composer.e(1207669646)
                    // q0_2.a runs before every row except the first, so n rows make n − 1 calls (3
                    // rows give 2) and an empty list makes none.
                    if (!row.isFirst) {
                        q0_2.a(null, composer.B(androidx.compose.material.y_2.a_5).l(), 2f, 0.0f, composer, 384, 9)
                    }
                    composer.K()
                    val fillWidthModifier = i1_2.k(x0.h_2.a_2.a, 0.0f, 1)
                    val background = nk.g_2.d(R.color.indigo_50, composer)
                    val shape: c1.n0_2
                    // Stacked rows put 12f in the first two radius arguments for the first row and
                    // in the last two for the last row. isFirst wins when both flags are set.
                    if (row.isFirst) {
                        val radius = 12f
                        shape = h0.i_2.d(radius, radius, 0.0f, 0.0f, 12)
                    } else if (row.isLast) {
                        val radius = 12f
                        shape = h0.i_2.d(0.0f, 0.0f, radius, radius, 3)
                    } else {
                        shape = i0_2.a
                    }
                    // Stacked rows start from i1_2.k on the empty base rather than the o0_2
                    // modifier used by horizontal rows.
                    InsightsRowDetails(
                        oa.a_2.x(androidx.appcompat.widget.m_2.g(fillWidthModifier, background, shape), padding),
                        row,
                        composer,
                        0,
                    )
                }
                composer.K()
            }
            androidx.appcompat.widget.l_2.a(composer)
        }
    }
}
