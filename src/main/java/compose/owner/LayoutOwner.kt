/*
 * Declares what a host supplies to layout nodes: creating drawing layers, scheduling and running
 * measure and layout, hearing about node insertion, detachment and changes, converting between
 * local and window positions, and exposing focus, text input, autofill, accessibility, haptic,
 * pointer icon and window services. The interface holds no state or logic of its own, so
 * implementations decide when each call takes effect.
 */
package compose.owner

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.k2_2
import androidx.compose.ui.platform.l0_2
import androidx.compose.ui.platform.u1_2
import androidx.compose.ui.unit.LayoutDirection
import compose.owner.b0_2
import compose.owner.n_2
import compose.owner.y_2

interface LayoutOwner {

    fun createLayer(
        drawBlock: (c1.o_2) -> Unit,
        invalidateParentLayer: () -> Unit,
    ): y_2

    fun registerOnEndApplyChangesListener(listener: () -> Unit)

    val focusManager: i1.a_2

    val autofill: y0.b_2

    fun onEndApplyChanges()

    fun onSemanticsChange()

    val sharedDrawScope: j1.b_2

    val autofillTree: y0.g_2

    val rectManager: b0_2

    val fontFamilyResolver: z1.j_2.a_2

    val textToolbar: u1_2

    val textInputService: androidx.compose.ui.text.input.w_2

    fun onLayoutNodeChanged(
        layoutNode: LayoutNode,
        forceRemeasure: Boolean,
    )

    val platformContext: f2_2

    val densityProvider: i2.b_2

    val hasPendingMeasureOrLayout: Boolean

    val fontLoader: z1.i_2.a_2

    fun onLayoutChange(node: LayoutNode)

    /**
     * Callers that omit sendPointerUpdate pass true.
     */
    fun measureAndLayout(sendPointerUpdate: Boolean = true)

    /**
     * Constraints arrive packed into a single Long rather than as an object.
     */
    fun measureNode(layoutNode: LayoutNode, constraints: Long)

    val layoutDirection: LayoutDirection

    /**
     * Both position conversions take and return a position as one Long value.
     */
    fun calculatePositionInWindow(localPosition: Long): Long

    fun calculateLocalPosition(positionInWindow: Long): Long

    val pointerIconService: androidx.compose.ui.input.pointer.n_2

    fun onNodeInserted(node: LayoutNode)

    val accessibilityManager: a1.i_2

    val hapticFeedBack: androidx.compose.ui.platform.h_2

    fun requestFocus(): Boolean

    fun onNodeDetached(node: LayoutNode)

    fun setShowLayoutBounds(show: Boolean)

    fun requestOnPositionedCallback(node: LayoutNode)

    val snapshotObserver: n_2

    val windowInfo: l0_2

    val inputModeManager: k2_2

    fun onRequestRelayout(
        layoutNode: LayoutNode,
        forceRequest: Boolean,
    )
}
