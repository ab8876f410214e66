/*
 * Lays out one transaction as a column holding two rows. The first row holds the transaction title
 * and time. The second holds the total amount, then a nested row with the payment status text and
 * a chevron icon. Each container follows the same sequence: build its policy, read the three
 * composition-local values, take one of two node branches, apply the values, then emit its
 * children. The amount, status text and chevron all take their color from `getPaymentStatusColor`.
 * The opening calls must stay balanced with the closing calls at the end.
 */
package galvevex

import android.content.Context
import androidx.compose.material.a7_2
import androidx.compose.material.d7_2
import androidx.compose.material.e7_2
import androidx.compose.material.y1_2
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.unit.LayoutDirection
import text.c1_2
import text.d1_2
import text.e1_2
import text.i1_2
import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState
import com.alveza.mhcpanel.feature_jalrilix.R
import common.ColorUtils
import common.RowPolicies
import common.WidthModifiers
import kotlin.jvm.functions.Function2
import patient.util.g1_2

/**
 * Holds only the transaction; every text and color shown is read from it during `invoke`, and the
 * drawable comes from the feature's resources.
 */
class TransactionRowContent(
    val transaction: JalriLixTransactionViewState.Transaction,
) : Function2<m0.g_2, Int, Unit> {
    override fun invoke(composer: m0.g_2, changed: Int) {
        // Nothing changed and the composer may skip this content.
        if ((changed and 0xb) == 2 && composer.q()) {
            // `changed` 2 masks to 2 and may skip here, while 3 masks to 3 and renders the whole
            // layout.
            composer.z()
        } else {
            val baseModifier = x0.h_2.a_2.a
            // `largeSpacing` feeds the column modifier, the title row arrangement and modifier,
            // and the amount row policy, so changing it moves all of them together.
            val largeSpacing = 16f
            val columnModifier = oa.a_2.B(baseModifier, largeSpacing, largeSpacing, 0f, largeSpacing, 4)
            // `smallSpacing` is shared by the column arrangement and the amount row modifier.
            val smallSpacing = 8f
            val columnArrangement = b0.c_2.h(smallSpacing)
            composer.e(-483455358)
            val columnPolicy = b0.p_2.a(columnArrangement, x0.a_2.a_3.n, composer, 6)
            composer.e(-1323940314)
            // These three locals are read again for each of the four containers, not reused from
            // the column's reads.
            val localDensity: g1_2<i2.b_2> = androidx.compose.ui.platform.n0_2.e_4
            val columnDensity = composer.B(localDensity)
            val localLayoutDirection: g1_2<LayoutDirection> = androidx.compose.ui.platform.n0_2.k_3
            val columnLayoutDirection = composer.B(localLayoutDirection)
            val localViewConfiguration: g1_2<f2_2> = androidx.compose.ui.platform.n0_2.o_3
            val columnViewConfiguration = composer.B(localViewConfiguration)
            // The same `nodeFactory` is passed by all four containers when `composer.l()` is true.
            val nodeFactory = q1.a_2.a_3.b_5
            val columnMaterializer = androidx.compose.ui.layout.p_2.b(columnModifier)
            // This type check on `composer.t()` is repeated before each container's node branch.
            if (composer.t() !is m0.d_2) {
                i60.e_2.s()
            }
            composer.p()
            // Only this branch passes `nodeFactory`; the other calls `composer.F()` instead.
            if (composer.l()) {
                composer.w(nodeFactory)
            } else {
                composer.F()
            }
            composer.s()
            // The four setter values fetched for the column are reused by every later container.
            val setMeasurePolicy = q1.a_2.a_3.e_4
            y1_2.b(composer, columnPolicy, setMeasurePolicy)
            val setDensity = q1.a_2.a_3.d_4
            y1_2.b(composer, columnDensity, setDensity)
            val setLayoutDirection = q1.a_2.a_3.f
            y1_2.b(composer, columnLayoutDirection, setLayoutDirection)
            val setViewConfiguration = q1.a_2.a_3.g
            // The column applies its policy, density and layout direction through separate
            // `y1_2.b` calls and passes only the view configuration here. The rows instead pass
            // all four value and setter pairs to `s0_2.a` in one call. Only the column calls
            // `composer.s()` before applying them.
            val columnUpdater = androidx.appcompat.widget.k_2.a(
                composer,
                columnViewConfiguration,
                setViewConfiguration,
                composer,
            )
            (columnMaterializer as t0.b_2).D(columnUpdater, composer, 0)
            // The column uses -1163856341 after 2058660585, while each row uses -678309503 at the
            // same point.
            composer.e(2058660585)
            composer.e(-1163856341)

            val titleRowModifier = oa.a_2.B(i1_2.k(baseModifier, 0f, 1), 0f, 0f, largeSpacing, 0f, 11)
            val titleRowArrangement = b0.c_2.h(largeSpacing)
            val centerVertically: x0.a_2.c_2 = x0.a_2.a_3.l
            composer.e(693286680)
            val titleRowPolicy = c1_2.a(titleRowArrangement, centerVertically, composer, 54)
            composer.e(-1323940314)
            val titleRowDensity = composer.B(localDensity)
            val titleRowLayoutDirection = composer.B(localLayoutDirection)
            val titleRowViewConfiguration = composer.B(localViewConfiguration)
            val titleRowMaterializer = androidx.compose.ui.layout.p_2.b(titleRowModifier)
            if (composer.t() !is m0.d_2) {
                i60.e_2.s()
            }
            composer.p()
            if (composer.l()) {
                composer.w(nodeFactory)
            } else {
                composer.F()
            }
            val titleRowUpdater = androidx.compose.material.s0_2.a(
                composer, composer, titleRowPolicy, setMeasurePolicy, composer, titleRowDensity, setDensity,
                composer, titleRowLayoutDirection, setLayoutDirection, composer, titleRowViewConfiguration,
                setViewConfiguration, composer,
            )
            (titleRowMaterializer as t0.b_2).D(titleRowUpdater, composer, 0)
            composer.e(2058660585)
            composer.e(-678309503)
            val rowScope = e1_2.a
            val localContext: g1_2<Context> = androidx.compose.ui.platform.x_2.b_5
            // The title text needs a `Context`, which is read from the composer rather than held
            // by this class.
            val transactionType = transaction.getTransactionTitle(composer.B(localContext))
            val localTypography: g1_2<d7_2> = e7_2.a_5
            val titleStyle = composer.B(localTypography).h
            val titleModifier = d1_2.a_2.a(rowScope, baseModifier, 0.5f, false, 2, null)
            a7_2.c(
                transactionType, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                titleStyle, composer, 0, 0, 32764,
            )
            // The time modifier is built with exactly the same arguments as the title modifier at
            // 344.
            val timeModifier = d1_2.a_2.a(rowScope, baseModifier, 0.5f, false, 2, null)
            val txnTime = transaction.getTxnTime()
            val timeStyle = composer.B(localTypography).l
            a7_2.c(
                txnTime, timeModifier, 0L, 0L, null, null, null, 0L, null, d2.b_2(6), 0L, 0, false, 0, null,
                timeStyle, composer, 0, 0, 32252,
            )

            // Closes the title row before the amount row starts.
            val amountRowModifier = oa.a_2.B(
                WidthModifiers.closeRowAndFillWidth(composer, baseModifier, 0f, 1),
                0f,
                0f,
                smallSpacing,
                0f,
                11,
            )
            // `startSpacedRow` receives both keys that the other rows pass to `composer.e`
            // (693286680 and -1323940314). For that reason the amount row has no separate `e`
            // calls before it reads its locals.
            val amountRowPolicy = RowPolicies.startSpacedRow(
                largeSpacing, composer, 693286680, centerVertically, composer, 54, -1323940314,
            )
            val amountRowDensity = composer.B(localDensity)
            val amountRowLayoutDirection = composer.B(localLayoutDirection)
            val amountRowViewConfiguration = composer.B(localViewConfiguration)
            val amountRowMaterializer = androidx.compose.ui.layout.p_2.b(amountRowModifier)
            if (composer.t() !is m0.d_2) {
                i60.e_2.s()
            }
            composer.p()
            if (composer.l()) {
                composer.w(nodeFactory)
            } else {
                composer.F()
            }
            val amountRowUpdater = androidx.compose.material.s0_2.a(
                composer, composer, amountRowPolicy, setMeasurePolicy, composer, amountRowDensity, setDensity,
                composer, amountRowLayoutDirection, setLayoutDirection, composer, amountRowViewConfiguration,
                setViewConfiguration, composer,
            )
            (amountRowMaterializer as t0.b_2).D(amountRowUpdater, composer, 0)
            composer.e(2058660585)
            composer.e(-678309503)
            // The amount comes from the nested transaction returned by `getTransaction()`, not
            // from this view state directly.
            val formattedTotalAmount = transaction.getTransaction().getFormattedTotalAmount()
            val amountStyle = composer.B(localTypography).j
            // The amount modifier uses 1.0f where the title and time use 0.5f.
            val amountModifier = d1_2.a_2.a(rowScope, baseModifier, 1.0f, false, 2, null)
            // `fontWeight` is shared by the amount and status texts. Both of those calls pass
            // 196608 as their first flag argument, where the title and time calls pass 0.
            val fontWeight = z1.t_2.N
            // The status text and chevron call `resolveColor` again with the same argument, so
            // keeping the three in step means changing all three calls.
            val amountColor = ColorUtils.resolveColor(transaction.getPaymentStatusColor(), composer)
            a7_2.c(
                formattedTotalAmount, amountModifier, amountColor, 0L, null, fontWeight, null, 0L, null, null, 0L,
                0, false, 0, null, amountStyle, composer, 196608, 0, 32728,
            )

            composer.e(693286680)
            // Unlike the other rows, the status row uses `b0.c_2.b` as its arrangement, flag 48
            // instead of 54, and the plain `baseModifier`.
            val statusRowPolicy = c1_2.a(b0.c_2.b, centerVertically, composer, 48)
            composer.e(-1323940314)
            val statusRowDensity = composer.B(localDensity)
            val statusRowLayoutDirection = composer.B(localLayoutDirection)
            val statusRowViewConfiguration = composer.B(localViewConfiguration)
            val statusRowMaterializer = androidx.compose.ui.layout.p_2.b(baseModifier)
            if (composer.t() !is m0.d_2) {
                i60.e_2.s()
            }
            composer.p()
            if (composer.l()) {
                composer.w(nodeFactory)
            } else {
                composer.F()
            }
            val statusRowUpdater = androidx.compose.material.s0_2.a(
                composer, composer, statusRowPolicy, setMeasurePolicy, composer, statusRowDensity, setDensity,
                composer, statusRowLayoutDirection, setLayoutDirection, composer, statusRowViewConfiguration,
                setViewConfiguration, composer,
            )
            (statusRowMaterializer as t0.b_2).D(statusRowUpdater, composer, 0)
            composer.e(2058660585)
            composer.e(-678309503)
            // The status text, like the title, is built from the `Context` read through the
            // composer.
            val paymentStatus = transaction.paymentStatus(composer.B(localContext))
            val statusStyle = composer.B(localTypography).h
            a7_2.c(
                paymentStatus, null, ColorUtils.resolveColor(transaction.getPaymentStatusColor(), composer), 0L,
                null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, null, statusStyle, composer, 196608, 3120,
                22490,
            )
            // The chevron drawable comes from the feature's resources, with a fixed string literal
            // passed alongside it.
            androidx.compose.material.f2_2.b(
                androidx.appcompat.widget.m_2.A(g1.c_2.j, R.drawable.ic_chevron_right, composer, 8),
                "Store Income Transaction Chevron",
                null,
                ColorUtils.resolveColor(transaction.getPaymentStatusColor(), composer),
                composer,
                48,
                4,
            )

            // Closes the status row, the amount row and the column.
            composer.K()
            // The fifteen calls form three blocks of `K`, `K`, `L`, `K`, `K`, one per container
            // named in the comment above. Adding or removing a container means changing both its
            // opening sequence and one block here.
            composer.K()
            composer.L()
            composer.K()
            composer.K()
            composer.K()
            composer.K()
            composer.L()
            composer.K()
            composer.K()
            composer.K()
            composer.K()
            composer.L()
            composer.K()
            composer.K()
        }
    }
}
