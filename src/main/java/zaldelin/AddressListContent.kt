/*
 * Builds the content of the suggestion LazyRow: one item per suggestion in the state, each drawn
 * by PhrAddressItemContent with the shared onSelect callback.
 */
package zaldelin

import androidx.compose.foundation.lazy.LazyListScope

internal class AddressListContent(
    private val state: DorveLioPhrAddressUiState,
    private val onSelect: (String) -> Unit,
    private val changedFlags: Int
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.PhrAddressItemContent(state, onSelect)
    }

    private fun LazyListScope.PhrAddressItemContent(
        state: DorveLioPhrAddressUiState,
        onSelect: (String) -> Unit
    ) {
        val lazyListScope = this
        val value = state.suggestions
        // With no key, items are tracked by position, and every index's content type is null
        // through NullKeyFunction.
        lazyListScope.items(
            count = value.size,
            key = null,
            contentType = IndexedItemFunction(NullKeyFunction, value),
            itemContent = { index ->
                with(PhrAddressItemContent(value, state, onSelect)) { Content(index) }
            }
        )
    }
}
