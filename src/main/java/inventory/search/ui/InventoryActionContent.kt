/*
 * Composable lambda that renders StoreInventoryNoResults with the captured modifier and action.
 * The incoming changed value is ignored, and the captured flags are passed with bit 1 set.
 */
package inventory.search.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class InventoryActionContent(
    private val modifier: Modifier,
    private val onAction: () -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        StoreInventoryNoResults(
            modifier = modifier,
            onAction = onAction,
            composer = composer,
            flags = flags or 1
        )
    }
}
