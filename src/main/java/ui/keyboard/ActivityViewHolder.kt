/*
 * Bundles the three layouts read by keyboard detection and content resizing.
 */
package ui.keyboard

import android.view.ViewGroup

data class ActivityViewHolder(
    val nonResizableLayout: ViewGroup,
    val resizableLayout: ViewGroup,
    val contentView: ViewGroup
)
