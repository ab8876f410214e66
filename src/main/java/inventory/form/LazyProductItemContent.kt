/*
 * Lazy-list item body that draws the category options card from the current view state. The card
 * is enabled only while the state is not loading. It shows the category codes as options and the
 * selected category, with its first letter capitalized, as the label. The tint is grey_450 while
 * no category is selected and black otherwise. Both callbacks are passed straight through.
 */
package inventory.form

import androidx.compose.foundation.lazy.LazyItemScope
import com.alveza.mhcpanel.feature_inventory.R
import app.bodytag.util.BodyTagUtils
import androidx.compose.runtime.Composer
import strings.StringUtils
import androidx.compose.ui.Modifier

internal class LazyProductItemContent(
    private val uiState: StoreInventoryAddUpdateViewState,
    private val onAction: () -> Unit,
    private val onTextChange: (String) -> Unit,
    private val changedFlags: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, c: Composer, changed: Int) {
        // Skips recomposition of this item when the composer reports skipping and the flags match.
        if ((changed and 0x51) == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val isEnabled = uiState.isLoading.not()
            val options = uiState.categoryCodes
            val label = BodyTagUtils.capitalizeFirst(uiState.selectedCategory)
            val tint = if (StringUtils.isEmpty(uiState.selectedCategory)) {
                R.color.grey_450
            } else {
                R.color.black
            }
            // Pass on the caller's change flags for the captured callbacks
            val shiftedFlags = changedFlags shl 15

            // Only the bits kept by the two masks reach optionsCard, together with the constant
            // 0x206. For example, changedFlags 0x2 becomes 0x10000 after the shift, and the
            // 0x70000 mask keeps it.
            optionsCard(
                modifier = Modifier,
                enable = isEnabled,
                options = options,
                label = label,
                tint = tint,
                onAction = onAction,
                onTextChange = onTextChange,
                c,
                (0x70000 and shiftedFlags) or 0x206 or (shiftedFlags and 0x380000)
            )
        }
    }
}
