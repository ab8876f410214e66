/*
 * Builds the dashboard's lazy list from uiState.adPosters. Rendering of each row goes to
 * PosterListItemContent, which gets the whole list, every click callback, uiState and the changed
 * flags.
 */
package brironex.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer

class LazyPosterListContent(
    private val uiState: BriroNexDashboardUiState,
    private val onHeaderClick: (String) -> Unit,
    private val changed: Int,
    private val onTagClick: Function3<String, String, String, Unit>,
    private val onPosterClick: Function1<String, Unit>,
    private val onUnlockClick: Function0<Unit>,
    private val onCreatePosterClick: Function0<Unit>
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // The same adPosters list goes to the key mapper, the content-type invoker and the row
        // content, so an index means the same entry in all three.
        val adPosters = uiState.adPosters
        // There is one lazy item per adPosters entry. Keys come from BriroNexIdSelector and
        // content types from NullKeySelector.
        listScope.items(
            count = adPosters.size,
            key = IndexedItemKeyMapper(BriroNexIdSelector, adPosters),
            contentType = IndexedItemInvoker(NullKeySelector, adPosters),
            itemContent = oa.a_2.n(
                -632812321,
                true,
                PosterListItemContent(adPosters, onHeaderClick, changed, onTagClick, onPosterClick, onUnlockClick, onCreatePosterClick, uiState)
            ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
        )
    }
}
