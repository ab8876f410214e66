/*
 * Emits one lazy-list item as a box layout node whose modifier attaches the shared FlingBehavior
 * for nested scroll, and then runs the item content inside it. The changed bits for the two
 * parameters are filled in first and decide whether the whole item can be skipped. Otherwise the
 * node is created or reused, its measure policy and composition-local values are set, and content
 * is invoked between balanced replaceable groups.
 */
package app.lazylist

import androidx.appcompat.widget.k_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.material.y1_2
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.platform.n0_2
import errors.ComposeErrors
import text.BoxLayouts
import layout.wrapContentSize
import nestedscroll.nestedScroll
import node.UiNode
import patient.util.ApplierNode
import patient.util.Composer
import ui.Alignment
import ui.Modifier

class LazyItemContent(val flingBehavior: FlingBehavior, val content: (ItemScope, Int, Composer, Int) -> Unit, val itemProvider: ItemProvider, val index: Int) :
    (c_2, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: c_2,
        itemIndex: Int,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        // Bits 14 and 112 are the slots for itemScope and itemIndex. When the caller left a slot
        // empty, it is filled with 4 or 32 for changed, and 2 or 16 for unchanged.
        if ((changed and 14) == 0) {
            flags = flags or if (composer.changed(itemScope)) 4 else 2
        }
        if ((changed and 112) == 0) {
            flags = flags or if (composer.changed(itemIndex)) 32 else 16
        }
        // With changed 0 and neither argument changed, flags becomes 18, and 18 and 731 is 18, not
        // 146, so the body still runs. A skip also needs 128 set by the caller and the composer to
        // be skipping.
        if ((flags and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val modifier = with(itemScope) {
            Modifier.nestedScroll(flingBehavior).b(1.0f)
        }.wrapContentSize()

        composer.startReplaceableGroup(733328855)
        val rememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val compositionLocalDensity = composer.consume(n0_2.e_4)
        val layoutDirection = composer.consume(n0_2.k_3)
        val platformContext = composer.consume(n0_2.o_3)
        val patientComposableLambda = p_2.b(modifier)
        val layoutnodesetters = UiNode.Constructor
        if (composer.applier !is ApplierNode) {
            ComposeErrors.invalidApplier()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(layoutnodesetters)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        y1_2.b(composer, rememberBoxMeasurePolicy, UiNode.SetMeasurePolicy)
        y1_2.b(composer, compositionLocalDensity, UiNode.SetDensity)
        y1_2.b(composer, layoutDirection, UiNode.SetLayoutDirection)
        val patientComposerParts = k_2.a(composer, platformContext, UiNode.SetViewConfiguration, composer)
        patientComposableLambda.invoke(patientComposerParts, composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-2137368960)
        content.invoke(itemProvider, itemIndex, composer, flags and 112 or (index and 896))
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return
    }
}
