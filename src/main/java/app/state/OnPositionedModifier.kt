/*
 * Serves as the body of a composed modifier. It uses composer.changed on the callback to decide
 * whether the remembered OnPositionedNode must be rebuilt, then returns that node. The incoming
 * modifier and the changed flags are ignored.
 */
package app.state

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Composed modifier factory that remembers an [OnPositionedNode] for [onPositioned],
 * creating a new one only when [onPositioned] changes.
 */
class OnPositionedModifier(private val onPositioned: (LayoutCoordinates) -> Unit) :
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Each startReplaceableGroup must be closed by an endReplaceableGroup in reverse order.
        // The inner group holds the remembered slot.
        composer.startReplaceableGroup(1176407768)
        val onPositioned = this.onPositioned
        composer.startReplaceableGroup(1157296644)
        val invalid = composer.changed(onPositioned)
        var node = composer.rememberedValue()
        // Composer.Empty means nothing is remembered yet, for example on first composition. A
        // different callback also forces a new node.
        if (invalid || node === Composer.Empty) {
            node = OnPositionedNode(onPositioned)
            composer.updateRememberedValue(node)
        }
        composer.endReplaceableGroup()
        val result = node as OnPositionedNode
        composer.endReplaceableGroup()
        return result
    }
}
