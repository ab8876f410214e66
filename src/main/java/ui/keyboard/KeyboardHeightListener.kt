/*
 * Pre-draw listener that detects height changes in the resizable layout and reports them as
 * keyboard visibility events. The first height seen is only stored, and -1 means no height has
 * been seen yet.
 */
package ui.keyboard

import android.view.ViewTreeObserver

class KeyboardHeightListener(
    private val holder: ActivityViewHolder,
    private val onHeightChanged: (KeyboardVisibilityChanged) -> Unit
) : ViewTreeObserver.OnPreDrawListener {
    private var lastHeight = -1
    override fun onPreDraw(): Boolean {
        val height = holder.resizableLayout.height
        if (height != lastHeight) {
            if (lastHeight != -1) {
                // For example, height 1200, non-resizable height 1800 and top 100 give 1200 <
                // 1700, so the keyboard counts as visible.
                val keyboardVisible = height < holder.nonResizableLayout.height - holder.resizableLayout.top
                onHeightChanged(KeyboardVisibilityChanged(keyboardVisible, height, lastHeight))

            }
            lastHeight = height
            // Returning false cancels this draw pass, so the next frame is drawn with the updated
            // layout.
            return false
        } else {
            return true
        }
    }
}
