/*
 * Exposes one shared RowScope composable slot that draws nothing when invoked.
 */
package app.text.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class ContentSlotHolder {
    companion object {
        val contentSlot: @Composable RowScope.() -> Unit = {}
    }
}
