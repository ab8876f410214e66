/*
 * Single shared TransitionSet instance that LayoutResizer passes to beginDelayedTransition.
 */
package ui.keyboard

import androidx.transition.TransitionSet

object TransitionHolder {
    val transition = TransitionSet()
}
