/*
 * Renders one chip in a lazy list of transaction-type filters, as an extension invoked on
 * LazyItemScope with the item's index. The index picks the view state from transactionTypes. The
 * same index, together with the selection callback, the coroutine scope and the list state, goes
 * into TransactionClickLambda, which becomes the chip's click handler. A selected chip uses
 * colors.h() for its background and colors.e() for its text. An unselected chip uses
 * color_primary_lighter for its background and colors.h() for its text.
 */
package ledger.dashboard.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alveza.mhcpanel.feature_ledger.R
import kotlinx.coroutines.CoroutineScope
import ledger.dashboard.LedgerAction
import ui.resources.resolveColor

class TransactionTypeListItem(
    private val transactionTypes: List<LedgerTransactionTypeViewState>,
    private val onTypeSelected: (LedgerAction) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyState: LazyListState
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside transactionTypes throws here, so the caller's item count must match the
        // size of this list.
        val selectedType = transactionTypes[index]
        val onChipClick = TransactionClickLambda(
            onTypeSelected,
            selectedType,
            coroutineScope,
            lazyState,
            index
        )
        val backgroundColor = if (selectedType.isSelected) {
            MaterialTheme.colors.h()
        } else {
            resolveColor(R.color.color_primary_lighter)
        }

        Chip(
            onClick = onChipClick,
            colors = ChipDefaults.chipColors(backgroundColor = backgroundColor),
            content = {
                val resolvedString = stringResource(selectedType.typeTitle)
                val colors = MaterialTheme.colors
                Text(
                    text = resolvedString,
                    color = if (selectedType.isSelected) colors.e() else colors.h(),
                    style = MaterialTheme.typography.j
                )
            }
        )
    }
}
