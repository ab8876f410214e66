/*
 * Lazy-list item content that ignores its LazyItemScope. It draws OrderDetailsScaffold at full
 * width from the state's order details and forwards both click callbacks unchanged.
 */
package app.jaldevo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class OrderDetailsItem(
    private val detailsState: MarkJaldeVoViewState,
    private val onClick: () -> Unit,
    private val onRowClick: (Int, String, String, String, String) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        OrderDetailsScaffold(
            Modifier.fillMaxWidth(),
            detailsState.orderDetails,
            onClick,
            onRowClick,
        )
    }
}
