/*
 * Returns the adapter position of the view the SnapHelper would snap to. Without a layout manager
 * or a snap view, it returns NO_POSITION.
 */
package app.ui3

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

internal fun RecyclerView.getSnapPosition(
    snapHelper: SnapHelper
): Int {
    val layoutManager = layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
