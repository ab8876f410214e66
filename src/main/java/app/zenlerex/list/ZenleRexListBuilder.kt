/*
 * Builds the list content: the pager item first, then document rows whose clicks go to
 * onPageChange.
 */
package app.zenlerex.list

import androidx.compose.foundation.lazy.LazyListScope

internal fun listContent(
    state: ZenleRexViewState,
    onPageChange: (Int) -> Unit,
): LazyListScope.() -> Unit = {

    pagerContent()

    documents(
        documents = state.documents,
        state = state,
        onItemClick = onPageChange,
    )
}
