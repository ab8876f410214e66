/*
 * Composes a column with a top bar and, when showNudges is true, auto-scrolling nudge strips below
 * it. TopBarContent supplies the bar's row content and receives the back, positioning, size-change
 * and suggestion callbacks. The nudge click handler is a remembered StringCallbackAdapter, rebuilt
 * only when onNudgeClick changes.
 */
package brironex.dashboard

import androidx.compose.material.y1_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.LayoutDirection
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import nudgestrips.AutoScrollCommonNudgeStrips

class NudgeScaffoldContent(
    private val showNudges: Boolean,
    private val nudges: List<ScreenSpecificNudge>,
    private val autoScrollNudges: Boolean,
    private val onNudgeClick: Function1<String, Unit>,
    private val changed: Int,
    private val onBackClick: Function0<Unit>,
    private val onPositioned: Function1<LayoutCoordinates, Unit>,
    private val onSizeChanged: Function1<i2.i_2, Unit>,
    private val onSuggestionClick: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The body is skipped only when the flags masked with 0xb equal 2 and the composer is
        // skipping.
        if (changedFlags and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column holding the top app bar and, optionally, the nudge strips
            composer.startReplaceableGroup(-483455358)
            // The measure policy is computed first because it is written into the column node
            // right after that node is created.
            val measurePolicy = b0.p_2.a(b0.c_2.d, x0.a_2.a_3.n, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(androidx.compose.ui.platform.n0_2.e_4)
            val layoutDirection: LayoutDirection = composer.consume(androidx.compose.ui.platform.n0_2.k_3)
            val viewConfiguration = composer.consume(androidx.compose.ui.platform.n0_2.o_3)
            val nodeFactory = q1.a_2.a_3.b_5
            val materializer = androidx.compose.ui.layout.p_2.b(Modifier)
            // The column node cannot be emitted without an Applier, so this path calls i60.e_2.s()
            // and throws.
            if (composer.applier !is Applier<*>) {
                i60.e_2.s()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing one is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // Each y1_2.b call writes one value read above into the node, paired with a target
            // from q1.a_2.a_3.
            y1_2.b(composer, measurePolicy, q1.a_2.a_3.e_4)
            y1_2.b(composer, density, q1.a_2.a_3.d_4)
            y1_2.b(composer, layoutDirection, q1.a_2.a_3.f)
            val updater = androidx.appcompat.widget.k_2.a(composer, viewConfiguration, q1.a_2.a_3.g, composer)
            materializer.invoke(updater, composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1163856341)
            // Background and content colours are both read from this same composition local.
            val colorsLocal = androidx.compose.material.y_2.a_5
            val backgroundColor = composer.consume(colorsLocal).l()
            val contentColor = composer.consume(colorsLocal).g()
            val contentPadding = oa.a_2.e(8f, 4f)
            // The bar's row content is TopBarContent, passed through oa.a_2.m as a composable
            // lambda.
            androidx.compose.material.d_2.b(
                b0.i1_2.k(Modifier, 0.0f, 1), backgroundColor, contentColor, 0f, contentPadding,
                oa.a_2.m(composer, 724232341, true, TopBarContent(onBackClick, changed, onPositioned, onSizeChanged, onSuggestionClick))
                    as Function3<RowScope, Composer, Int, Unit>,
                composer, 224262, 0
            )
            // With showNudges false, onNudgeClick is neither compared nor remembered.
            if (showNudges) {
                val nudgeModifier = b0.i1_2.k(Modifier, 0.0f, 1)
                composer.startReplaceableGroup(1157296644)
                val callbackChanged = composer.changed(onNudgeClick)
                var onClick = composer.rememberedValue()
                // Composer.Empty means nothing was stored yet, as on first composition.
                if (callbackChanged || onClick == Composer.Empty) {
                    onClick = StringCallbackAdapter(onNudgeClick)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // The flags are changed shr 12, masked by 0x380 and ORed with 0x46, so changed
                // 0x80000 gives 0x80 and then 0xC6.
                AutoScrollCommonNudgeStrips(
                    nudgeModifier, nudges, autoScrollNudges, onClick as Function1<String, Unit>, composer,
                    changed shr 12 and 0x380 or 0x46, 0
                )
            }
            androidx.appcompat.widget.l_2.a(composer)
        }
    }
}
