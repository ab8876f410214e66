/*
 * Remembers a snap fling behavior for a pager's lazy list across compositions. Arguments flagged
 * as omitted in defaults are replaced with standard fling, snap and offset values. A SnapState is
 * remembered against the lazy list state and the snap calculator, and its offset is refreshed on
 * each call. A SnapFlingBehaviorImpl is then remembered against that state, both specs and the
 * index resolver, which limits each fling to at most one item from its start.
 */
package app.lazylist

import androidx.compose.ui.platform.n0_2
import animation.engine.FlingBehaviorSpec
import animation.engine.SnapSpec
import fling.FlingDefaults
import gestures.SnapFlingBehavior
import patient.util.Composer
import snapping.LazyLayoutInfo
import snapping.LazyListSnapCalculator
import snapping.SnapFlingBehaviorImpl
import snapping.SnapSpecDefaults
import snapping.SnapState

object SnapFlingBehaviors {
    /**
     * A single shared instance, so this key never reads as changed between compositions.
     */
    @JvmField
    val snapIndexResolver: (LazyLayoutInfo, Int, Int) -> Int = SnapIndexResolver.instance

    @JvmStatic
    fun rememberSnapFlingBehavior(
        state: PagerState,
        flingBehaviorSpec: FlingBehaviorSpec?,
        snapSpec: SnapSpec?,
        snapOffset: Float,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): SnapFlingBehavior {
        composer.startReplaceableGroup(132228799)
        var flingSpec = flingBehaviorSpec
        // Bits 2, 4 and 8 of defaults mark the fling spec, snap spec and offset as omitted. For
        // example, defaults 12 keeps the passed fling spec but uses SnapSpecDefaults.snapSpec and
        // an offset of 0.
        if ((defaults and 2) != 0) {
            flingSpec = FlingDefaults.rememberFlingSpec(composer)
        }
        var spec = snapSpec
        if ((defaults and 4) != 0) {
            spec = SnapSpecDefaults.snapSpec
        }
        var offset = snapOffset
        if ((defaults and 8) != 0) {
            offset = 0f
        }
        val resolver = snapIndexResolver
        composer.startReplaceableGroup(-776119664)
        val lazyListState = state.lazyListState
        val calculateSnapIndex = LazyListSnapCalculator.calculateSnapIndex
        composer.startReplaceableGroup(-632875505)
        composer.startReplaceableGroup(-1050829310)
        composer.startReplaceableGroup(-3686552)
        // Kotlin's or evaluates both changed calls, so each key is recorded even when the first
        // one already differs.
        val stateChanged = composer.changed(lazyListState) or composer.changed(calculateSnapIndex)
        var rememberedState = composer.rememberedValue()
        if (stateChanged || rememberedState === Composer.Empty) {
            rememberedState = SnapState(
                lazyListState,
                calculateSnapIndex
            )
            composer.updateRememberedValue(rememberedState)
        }
        composer.endReplaceableGroup()
        val snapState = rememberedState as SnapState
        // Set on every composition rather than only at creation, so a new offset reaches a reused
        // SnapState.
        snapState.offset.setValue(composer.consume(n0_2.e_4).roundPxToInt(offset))
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-632874525)
        val keys = arrayOf<Any?>(snapState, flingSpec, spec, resolver)
        composer.startReplaceableGroup(-3685570)
        var keysChanged = false
        // Every key is passed to changed with no early exit, keeping the composer's recorded keys
        // in step between compositions.
        for (key in keys) {
            keysChanged = keysChanged or composer.changed(key)
        }
        var rememberedBehavior = composer.rememberedValue()
        if (keysChanged || rememberedBehavior === Composer.Empty) {
            rememberedBehavior = SnapFlingBehaviorImpl(
                snapState,
                flingSpec,
                spec,
                resolver
            )
            composer.updateRememberedValue(rememberedBehavior)
        }
        composer.endReplaceableGroup()
        val behavior = rememberedBehavior as SnapFlingBehaviorImpl
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return behavior
    }

    class SnapIndexResolver : (LazyLayoutInfo, Int, Int) -> Int {
        // Keeps the target within one item of the start index and inside the list bounds.
        override fun invoke(layoutInfo: LazyLayoutInfo, startIndex: Int, targetIndex: Int): Int {
            // For start 5, target 9 and 7 items, the first clamp gives 6 and the second keeps 6.
            // With no items the range is 0..-1, which makes coerceIn throw
            // IllegalArgumentException.
            return targetIndex.coerceIn(startIndex - 1, startIndex + 1)
                .coerceIn(0, layoutInfo.totalItemsCount - 1)
        }

        companion object {
            @JvmField
            val instance = SnapIndexResolver()
        }
    }
}
