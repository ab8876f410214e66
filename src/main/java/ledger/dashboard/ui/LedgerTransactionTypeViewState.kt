/*
 * State for one transaction-type chip: the string resource id of its title, its type key and
 * whether it is selected.
 */
package ledger.dashboard.ui

data class LedgerTransactionTypeViewState(
    val typeTitle: Int,
    val type: String,
    val isSelected: Boolean
)
