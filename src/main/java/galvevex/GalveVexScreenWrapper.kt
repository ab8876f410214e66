package galvevex

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState

/**
 * Captures the list's inputs so that TransactionsList can be drawn later through invoke. The
 * arguments are passed on unchanged.
 */
class GalveVexScreenWrapper(
    private val modifier: Modifier,
    private val onAction: (GalveVexAction) -> Unit,
    private val viewState: GalveVexViewState,
    private val pagingItems: LazyPagingItems<JalriLixTransactionViewState>,
    private val listState: LazyListState,
    private val flags: Int,
) {
    @Composable
    operator fun invoke() {
        TransactionsList(
            modifier = modifier,
            onAction = onAction,
            state = viewState,
            pagingItems = pagingItems,
            lazyListState = listState
        )
    }
}
