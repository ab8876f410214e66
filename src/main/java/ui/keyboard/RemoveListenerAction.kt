/*
 * Unregisters the given KeyboardHeightListener from the non-resizable layout's view tree observer
 * when invoked.
 */
package ui.keyboard

class RemoveListenerAction(
    private val holder: ActivityViewHolder,
    private val listener: KeyboardHeightListener
) : () -> Unit {
    override fun invoke() {
        holder.nonResizableLayout.viewTreeObserver.removeOnPreDrawListener(listener)
    }
}
