/*
 * Composable body that lays out the top of the ledger dashboard as a column. The column holds a
 * row with the app bar and, when content is shown and ledger data is not downloading, a bordered
 * action button. Below the row comes a settle alert, a nudge strip or nothing, and then the
 * transaction-type row unless the footer is hidden. The column and row nodes are created on first
 * insertion and reused on recomposition, each fed its measure policy plus density, layout
 * direction and view configuration read from composition locals. The click lambdas built around
 * onTransactionClick are remembered and rebuilt only when that callback changes.
 */
package ledger.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.feature_ledger.R
import common.nudge.NudgeStrip
import common.nudge.SecondaryNotice
import kotlin.jvm.internal.Lambda
import ledger.dashboard.LedgerAction
import app.text.compose.AppTopBar

class LedgerDashboardContent2(
    val showContent: Boolean,
    val viewState: LedgerDashboardViewState,
    val onSettleClick: () -> Unit,
    val changedFlags: Int,
    val onTransactionClick: (LedgerAction) -> Unit,
    val hideFooter: Boolean,
    val onButtonClick: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked flag bits equal exactly 2 and the composer is
        // skipping; in every other case the whole column is emitted again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer column
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            // The column stacks children from the top and aligns them to the start edge; its
            // policy is computed here and then set on the node once the node exists.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            // The same node constructor is used again for the inner row.
            val constructor = ComposeUiNode.Constructor
            val columnMaterializer = materializerOf(modifier)
            // Layout nodes can only be emitted through an Applier, so any other applier is sent to
            // invalidApplier before a node is started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only while inserting into the composition; on recomposition the
            // node already in this slot is taken with useNode.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            androidx.compose.material.y1_2.b(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.material.y1_2.b(composer, density, ComposeUiNode.SetDensity)
            androidx.compose.material.y1_2.b(composer, layoutDirection, ComposeUiNode.SetLayoutDirection)
            val columnUpdater = androidx.appcompat.widget.k_2.a(
                composer, viewConfiguration, ComposeUiNode.SetViewConfiguration, composer
            )
            // The materializer for the column's modifier runs after the policy and locals are set
            // on the node.
            columnMaterializer.invoke(columnUpdater, composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1163856341)

            // Top row: app bar and action button
            val rowModifier = modifier.padding(end = 16.dp)
            val verticalAlignment = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val rowDensity = composer.consume(LocalDensity)
            val rowLayoutDirection = composer.consume(LocalLayoutDirection)
            val rowViewConfiguration = composer.consume(LocalViewConfiguration)
            val rowMaterializer = materializerOf(rowModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val rowUpdater = androidx.compose.material.s0_2.a(
                composer, composer, rowPolicy, ComposeUiNode.SetMeasurePolicy, composer, rowDensity,
                ComposeUiNode.SetDensity, composer, rowLayoutDirection, ComposeUiNode.SetLayoutDirection, composer,
                rowViewConfiguration, ComposeUiNode.SetViewConfiguration, composer
            )
            rowMaterializer.invoke(rowUpdater, composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-678309503)
            // The weight is the constant 1.0, so this guard never throws here; a weight of zero or
            // below would fail it.
            if (!(1.0f > 0.0f)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
            }
            // weightModifier, not the plain modifier, is what the app bar receives.
            val weightModifier = b0.o0_2(1.0f, true, NoInspectorInfo)
            modifier.then(weightModifier)
            val elevation = 0f
            composer.startReplaceableGroup(1157296644)
            // BackClickAction is remembered: it is rebuilt only when onTransactionClick changed or
            // nothing is stored yet (Composer.Empty), so the app bar keeps the same lambda across
            // recompositions.
            val actionChanged = composer.changed(onTransactionClick)
            var backClick = composer.rememberedValue()
            if (actionChanged || backClick === Composer.Empty) {
                backClick = BackClickAction(onTransactionClick)
                composer.updateRememberedValue(backClick)
            }
            composer.endReplaceableGroup()
            // The app bar shows the back-arrow icon and the ledger dashboard title with zero
            // elevation, and its back press goes through the remembered BackClickAction.
            AppTopBar(
                weightModifier, R.drawable.ic_arrow_back_black_24dp, null, R.string.ledger_dashboard_title,
                0L, 0L, 0L, elevation, false, backClick as () -> Unit, null, composer, 12582912, 0, 1396
            )
            composer.startReplaceableGroup(-966987454)
            // The action button needs both showContent and no ongoing ledger download; while
            // downloadingLedgerData is true it is left out even if content is shown.
            if (showContent && !viewState.downloadingLedgerData) {
                val borderWidth = 1f
                composer.startReplaceableGroup(900424302)
                val colors = composer.consume(androidx.compose.material.y_2.a_5)
                // The border colour depends on loading state: loading or refreshing derives it
                // from one theme colour, otherwise another theme colour is used as is.
                val borderColor: Long
                // Dimmed border while data is loading
                if (viewState.isLoading || viewState.isRefreshing) {
                    val baseColor = colors.g()
                    composer.startReplaceableGroup(621183615)
                    composer.startReplaceableGroup(-1528360391)
                    val contentColor = composer.consume(androidx.compose.material.e0_2.a_5).a
                    if (composer.consume(androidx.compose.material.y_2.a_5).m()) {
                        x.e_2.S(contentColor)
                    } else {
                        x.e_2.S(contentColor)
                    }
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    borderColor = c1.r_2.b(baseColor, 0.38f, 0.0f, 0.0f, 0.0f, 14)
                } else {
                    borderColor = colors.h()
                }
                composer.endReplaceableGroup()
                // The border combines the 1f width with the colour chosen above.
                val border = kd.y2_2.a(borderWidth, borderColor)
                // The button calls onButtonClick and draws
                // LedgerDashboardSingletons.actionButtonContent. Its flags take changedFlags
                // shifted right by 12 and masked with 0xe, e.g. 0x4000 becomes 4, plus fixed bits.
                androidx.compose.material.m_2.b(
                    onButtonClick, null, true, null, null, null, border, null, null,
                    LedgerDashboardSingletons.actionButtonContent, composer,
                    ((changedFlags shr 12) and 0xe) or 0x30000180, 442
                )
            }
            androidx.compose.material.u0_2.c(composer)

            // Settle alert takes precedence over nudges
            if (showContent && (viewState.ledgerSummary.totalOutstandingAmount ?: 0.0) > 0.0) {
                composer.startReplaceableGroup(-966986607)
                // The title is filled with the formatted outstanding amount and the call to action
                // runs onSettleClick. The 0x1c00 bits of changedFlags, shifted left by 9, land in
                // the 0x380000 slot of this call's flags.
                SecondaryNotice(
                    modifier.fillMaxWidth(), null, "#FFABC3", R.drawable.ic_ledger_settle_alert,
                    a0.m_2.K(
                        R.string.ledger_dashboard_settle_alert_title,
                        arrayOf(viewState.ledgerSummary.formattedTotalOutstandingAmount), composer
                    ),
                    a0.m_2.J(R.string.ledger_dashboard_settle_alert_cta, composer),
                    onSettleClick, false, composer, (0x380000 and (changedFlags shl 9)) or 0x186, 130
                )
                composer.endReplaceableGroup()
            } else if (showContent && viewState.nudges.isNotEmpty()) {
                composer.startReplaceableGroup(-966985895)
                val nudgeModifier = modifier.fillMaxWidth()
                val nudges: List<ScreenSpecificNudge> = viewState.nudges
                composer.startReplaceableGroup(1157296644)
                val nudgeActionChanged = composer.changed(onTransactionClick)
                var nudgeClick = composer.rememberedValue()
                // Same remember rule as the back click, keyed on onTransactionClick, so NudgeStrip
                // keeps one NudgeClickAction until that callback changes.
                if (nudgeActionChanged || nudgeClick === Composer.Empty) {
                    nudgeClick = NudgeClickAction(onTransactionClick)
                    composer.updateRememberedValue(nudgeClick)
                }
                composer.endReplaceableGroup()
                NudgeStrip(nudgeModifier, nudges, false, nudgeClick as (ScreenSpecificNudge) -> Unit, composer, 70, 4)
                composer.endReplaceableGroup()
            } else {
                // Each of the three branches opens a group with its own key, so recomposition can
                // tell which branch was emitted last time, even when this one emits nothing.
                composer.startReplaceableGroup(-966985635)
                composer.endReplaceableGroup()
            }
            if (showContent && !hideFooter) {
                // The transaction-type row receives the ledger transaction types and
                // onTransactionClick; the 0x380 bits of changedFlags pass through unchanged, with
                // 0x46 added as fixed flags.
                transactionRow(
                    modifier.fillMaxWidth(), viewState.ledgerTransactionTypes, onTransactionClick, composer,
                    (changedFlags and 0x380) or 0x46
                )
            }
            androidx.appcompat.widget.l_2.a(composer)
        }
    }
}
