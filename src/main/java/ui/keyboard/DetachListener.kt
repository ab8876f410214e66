/*
 * Runs the given callback when the view detaches from its window; attaching does nothing.
 */
package ui.keyboard

import android.view.View

class DetachListener(val onDetach: () -> Unit) : View.OnAttachStateChangeListener {
    override fun onViewDetachedFromWindow(v: View) {
        onDetach()
    }

    override fun onViewAttachedToWindow(v: View) {
    }
}
