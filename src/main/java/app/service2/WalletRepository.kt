/*
 * Declares the wallet operations the app calls: a flow of the cached wallet record, a refresh of
 * that record, and suspend calls for insights statistics, cashgram payouts and the ledger. Every
 * call except the flow suspends. Each call except the flow, fetchWalletData and getLedgerState
 * takes a request object and returns a typed response. fetchWalletData returns Any, so callers get
 * no typed result from it.
 */
package app.service2

import com.alveza.mhcpanel.data.models.entities.walletdata.WalletData
import com.alveza.mhcpanel.data.models.request.insights.InsightsAllStatsRequest
import com.alveza.mhcpanel.data.models.request.insights.InsightsDetailsRequest
import com.alveza.mhcpanel.data.models.request.ledger.DownloadLedgerRequest
import com.alveza.mhcpanel.data.models.request.ledger.LedgerTransactionsRequest
import com.alveza.mhcpanel.data.models.request.payouts.RequestPayoutsListing
import com.alveza.mhcpanel.data.models.request.payouts.RequestRegenerateCashGram
import com.alveza.mhcpanel.data.models.response.insights.InsightsAllStatsResponse
import com.alveza.mhcpanel.data.models.response.insights.InsightsDetailsResponse
import com.alveza.mhcpanel.data.models.response.ledger.state.LedgerStateResponse
import com.alveza.mhcpanel.data.models.response.ledger.transactions.DownloadLedgerResponse
import com.alveza.mhcpanel.data.models.response.ledger.transactions.LedgerTransactionsResponse
import com.alveza.mhcpanel.data.models.response.payouts.PayoutsResponse

import kotlinx.coroutines.flow.Flow

interface WalletRepository {
    /**
     * Nullable because there may be no wallet record stored yet.
     */
    val observableWalletData: Flow<WalletData?>
    suspend fun fetchWalletData(): Any

    suspend fun fetchAllInsightsStats(request: InsightsAllStatsRequest): InsightsAllStatsResponse
    suspend fun fetchInsightsDetails(request: InsightsDetailsRequest): InsightsDetailsResponse

    /**
     * Both payout calls share PayoutsResponse as their result type.
     */
    suspend fun fetchPayouts(request: RequestPayoutsListing): PayoutsResponse
    suspend fun regenerateCashGramLink(request: RequestRegenerateCashGram): PayoutsResponse

    /**
     * Takes no request, so the implementation must build any parameters it sends.
     */
    suspend fun getLedgerState(): LedgerStateResponse
    suspend fun getLedgerTransactions(request: LedgerTransactionsRequest): LedgerTransactionsResponse
    suspend fun downloadLedger(request: DownloadLedgerRequest): DownloadLedgerResponse
}
