/*
 * Calls `TransactionRow` with the captured modifier, transaction and click callback. It forwards
 * the captured flags with bit 0 set and ignores the `changedFlags` argument.
 */
package galvevex

import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState
import kotlin.jvm.functions.Function2

class TransactionRowWrapper(
    val modifier: x0.h_2,
    val transaction: JalriLixTransactionViewState.Transaction,
    val onClick: (GalveVexAction) -> Unit,
    val changed: Int,
) : Function2<m0.g_2, Int, Unit> {
    override fun invoke(composer: m0.g_2, changedFlags: Int) {
        TransactionRow(modifier, transaction, onClick, composer, changed or 1)
    }
}
