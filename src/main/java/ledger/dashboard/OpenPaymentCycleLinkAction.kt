/*
 * Sends the navigator to a fixed payment-cycle link, and it uses the same uri on every invocation.
 */
package ledger.dashboard

import androidx.core.net.toUri

internal class OpenPaymentCycleLinkAction(private val viewModel: LedgerDashboardViewModel) :
    Function0<Unit> {

    override fun invoke() {
        viewModel
            .navigator
            .navigateUri("https://links.example/wallet_payment_cycle".toUri())
    }
}
