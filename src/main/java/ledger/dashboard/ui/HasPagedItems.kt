/*
 * Reports whether the paged transaction list holds any item: an itemCount of 0 gives false, and 1
 * or more gives true.
 */
package ledger.dashboard.ui

import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState

class HasPagedItems(private val pagingItems: LazyPagingItems<LedgerTransactionViewState>) :
    Function0<Boolean> {
    override fun invoke(): Boolean = pagingItems.itemCount >= 1
}
