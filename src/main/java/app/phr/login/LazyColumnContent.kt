/*
 * Adds a single lazy list item that renders LazyItemContent with the given state and callbacks.
 */
package app.phr.login

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.LazyColumnContent(
    state: PhrAddressLoginUiState,
    onPhrAddressChanged: (String) -> Unit,
    onBackClick: () -> Unit
) {
    item {
        LazyItemContent(state, onPhrAddressChanged, onBackClick)
    }
}
