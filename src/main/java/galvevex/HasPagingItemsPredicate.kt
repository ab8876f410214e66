/*
 * Returns true when the paging list's itemCount is one or more; zero items gives false.
 */
package galvevex

import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState

class HasPagingItemsPredicate(
    private val pagingItems: LazyPagingItems<JalriLixTransactionViewState>,
) : () -> Boolean {
    override fun invoke(): Boolean = pagingItems.itemCount >= 1
}
