/*
 * Top-bar content that runs only when the view state's hasSpid() is true. It then hands
 * InventoryFormComposables.deleteIcon and a click callback to e2_2.a. The callback is a
 * SetFlagTrueAction on dialogVisible, kept in the composer so one instance is reused across
 * recompositions.
 */
package inventory.form

import androidx.compose.material.e2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import text.ButtonScope

internal class TopBarContent(
    private val uiState: StoreInventoryAddUpdateViewState,
    private val dialogVisible: MutableState<Boolean>
) : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(scope: ButtonScope, c: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else if (uiState.hasSpid()) {
            // Remember the click action as long as the dialog state stays the same
            c.startReplaceableGroup(1157296644)
            val stateChanged = c.changed(dialogVisible)
            var onDeleteClick = c.rememberedValue()
            // A new callback is built only on first composition, when the slot holds
            // Composer.Empty, or when a different dialogVisible state object is passed. Otherwise
            // the stored one is reused.
            if (stateChanged || onDeleteClick === Composer.Empty) {
                onDeleteClick = SetFlagTrueAction(dialogVisible)
                c.updateRememberedValue(onDeleteClick)
            }
            c.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            e2_2.a(onDeleteClick as () -> Unit, null, false, null, InventoryFormComposables.deleteIcon, c, 24576, 14)
        }
    }
}
