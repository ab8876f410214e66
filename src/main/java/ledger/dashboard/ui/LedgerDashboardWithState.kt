/*
 * Reads headerVisibleState.value during composition and passes the result with the stored
 * arguments to ledgerContent, so a change in that state recomposes this body. The body is skipped
 * when the incoming flags report nothing changed and the composer is skipping.
 */
package ledger.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import ledger.dashboard.LedgerAction

class LedgerDashboardWithState(
    val viewState: LedgerDashboardViewState,
    val onTransactionClick: (LedgerAction) -> Unit,
    val onRetry: () -> Unit,
    val onAddClick: () -> Unit,
    val hideFooter: Boolean,
    val changedFlags: Int,
    val headerVisibleState: State<Boolean>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val headerVisible = headerVisibleState.value
            val flags = changedFlags
            // Worked example: stored bits 0xe move up by 3 (4 becomes 0x20), 0x380 passes through,
            // and after the shift by 9 the value 0x380000 becomes 0x1c00, which the 0x1c00 mask
            // keeps.
            val shifted = flags shr 9
            // Remap the caller's change flags onto the parameter slots
            ledgerContent(
                modifier, viewState, onTransactionClick, onRetry, onAddClick, hideFooter, headerVisible, composer,
                ((flags shl 3) and 0x70) or 6 or (flags and 0x380) or (shifted and 0x1c00) or
                    (0xe000 and shifted) or (shifted and 0x70000)
            )
        }
    }
}
