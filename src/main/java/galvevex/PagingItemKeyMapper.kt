package galvevex

import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState

/**
 * Supplies list keys so rows keep their identity and state as pages load.
 */
object PagingItemKeyMapper : (JalriLixTransactionViewState) -> Any {
    override fun invoke(item: JalriLixTransactionViewState): Any {
        // The single JalriLixHeader has a fixed key. Headers use headerKey and transactions
        // use dukey.
        return when (item) {
            is JalriLixTransactionViewState.JalriLixHeader -> {
                "JalriLixHeader"
            }

            is JalriLixTransactionViewState.Header -> {
                item.headerKey
            }

            is JalriLixTransactionViewState.Transaction -> {
                item.transaction.dukey
            }

            else -> Unit
        }
    }
}
