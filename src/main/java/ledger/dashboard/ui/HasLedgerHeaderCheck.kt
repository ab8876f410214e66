/*
 * Reports whether the list item keyed "LedgerDashboardUiItems_LedgerHeader" is on screen, by
 * mapping the list state's visible item info to keys and checking for that key.
 */
package ledger.dashboard.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Lambda

class HasLedgerHeaderCheck(val listState: LazyListState) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        val visibleKeys = listState.layoutInfo.visibleItemsInfo.map { it.key }
        return visibleKeys.contains("LedgerDashboardUiItems_LedgerHeader")
    }
}
