/*
 * Fills a LazyListScope from paged transaction view states, picking a row composable for each item
 * type, then appends an empty-state row when the view state asks for one. Paged rows are keyed
 * through PagingItemKeyMapper, and actions raised by the body and the transaction cards all reach
 * the same onAction.
 */
package galvevex

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import androidx.compose.foundation.layout.fillMaxWidth
import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState
import com.alveza.mhcpanel.feature_jalrilix.R

/**
 * Builds the list in order: a body row for JalriLixHeader, then date hints and transaction
 * cards, then an optional empty-state row.
 */
class GalveVexLazyColumnBuilder(
    private val pagingItems: LazyPagingItems<JalriLixTransactionViewState>,
    private val viewState: GalveVexViewState,
    private val onAction: (GalveVexAction) -> Unit,
    private val flags: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Each paged item takes its key from PagingItemKeyMapper, so Compose can match rows to
        // their items when pages load or shift.
        listScope.items(
            pagingItems,
            key = PagingItemKeyMapper,
            itemContent = { item ->

                when (item) {
                    is JalriLixTransactionViewState.JalriLixHeader -> {
                        GalveVexBody(
                            modifier = Modifier,
                            viewState = viewState,
                            onAction = onAction
                        )
                    }

                    is JalriLixTransactionViewState.Header -> {
                        // A Header whose time is empty or only whitespace draws nothing, yet still
                        // holds its keyed slot in the list.
                        if (item.time.isBlank().not()) {
                            HintText(
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    bottom = 16.dp,
                                ), item.time
                            )
                        }
                    }

                    is JalriLixTransactionViewState.Transaction -> {
                        TransactionCard(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp,
                            ),
                            item,
                            onTransactionAction = onAction
                        )
                    }

                    else -> {

                    }
                }
            }
        )
        // The empty-state row is added after every paged row under a fixed key, so it comes last
        // and appears at most once.
        if (viewState.showEmptyScreen) {
            listScope.item(
                key = "STORE_INCOME_EMPTY_STATE"
            ) {
                // The pending message is used only when the first selected tab has tabName "On
                // Hold"; when no tab is selected, or the selected tab has any other name, the
                // received message is shown.
                EmptyState(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
                    if (viewState.tabTypes.firstOrNull { it.isSelected }?.tabName == "On Hold")
                        R.string.store_income_no_pending_transaction
                    else
                        R.string.store_income_no_received_transaction
                )
            }
        }
    }
}
