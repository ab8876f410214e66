/*
 * Keyboard visibility plus the resizable layout's new and previous heights.
 */
package ui.keyboard

data class KeyboardVisibilityChanged(
    val visible: Boolean,
    val contentHeight: Int,
    val contentHeightBeforeResize: Int
)
