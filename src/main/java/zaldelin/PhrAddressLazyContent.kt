/*
 * Lazy list builder that adds one item, a full-width rounded card holding ScreenContent for the
 * address state.
 */
package zaldelin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Modifier
import kotlin.Unit

internal class PhrAddressLazyContent(
    private val state: DorveLioPhrAddressUiState,
    private val onRetry: () -> Unit,
    private val index: Int,
    private val onValueChange: (String) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Each call adds exactly one item to the given scope.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            // Full-width card with corners rounded by 12 percent
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12)
            ) {
                // onRetry reaches ScreenContent as onBack and index as changedFlags, so whatever
                // ScreenContent does on back runs the retry callback.
                ScreenContent(
                    state = state,
                    onBack = onRetry,
                    changedFlags = index,
                    onAddressChange = onValueChange
                )
            }
        }
    }
}
