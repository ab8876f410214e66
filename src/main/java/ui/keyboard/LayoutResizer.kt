/*
 * Animates the content view from its previous height to its new height each time a keyboard
 * visibility change is reported.
 */
package ui.keyboard

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.transition.TransitionManager

class LayoutResizer(private val holder: ActivityViewHolder) :
    Function1<KeyboardVisibilityChanged, Unit> {

    override fun invoke(visibility: KeyboardVisibilityChanged) {
        val parent = holder.contentView
        with(parent) {
            // Pinning the old height first gives the delayed transition a starting size, and
            // setting the new height after beginDelayedTransition lets TransitionManager animate
            // between the two.
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = visibility.contentHeightBeforeResize
            }
            TransitionManager.beginDelayedTransition(this, TransitionHolder.transition)
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = visibility.contentHeight
            }
        }
    }

}
