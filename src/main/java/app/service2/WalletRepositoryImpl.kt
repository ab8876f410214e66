/*
 * Implements the wallet repository over the remote API, a settings store and two local caches.
 * Most methods forward a request to one API call and unwrap the result with dataOrThrowException.
 * fetchWalletData differs: it sends the cached cookie and the app version code. Then, inside the
 * unwrapping block, it stores the returned service order history and a new wallet record.
 * observableWalletData reads that record back as a flow of the first cached entry. Whether the
 * order history could be read decides both which cookie is kept and whether the app-visible
 * setting is cleared.
 */
package app.service2

import buildinfo.BuildConfigData
import app.cache.ServiceOrderHistoryRepository
import app.cache.WalletDataCache
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.servicetransactions.ServiceOrderHistory
import com.alveza.mhcpanel.data.models.entities.walletdata.WalletData
import com.alveza.mhcpanel.data.models.request.RequestWalletData
import com.alveza.mhcpanel.data.models.request.insights.InsightsAllStatsRequest
import com.alveza.mhcpanel.data.models.request.insights.InsightsDetailsRequest
import com.alveza.mhcpanel.data.models.request.ledger.DownloadLedgerRequest
import com.alveza.mhcpanel.data.models.request.ledger.LedgerStateRequest
import com.alveza.mhcpanel.data.models.request.ledger.LedgerTransactionsRequest
import com.alveza.mhcpanel.data.models.request.payouts.RequestPayoutsListing
import com.alveza.mhcpanel.data.models.request.payouts.RequestRegenerateCashGram
import com.alveza.mhcpanel.data.models.response.insights.InsightsAllStatsResponse
import com.alveza.mhcpanel.data.models.response.insights.InsightsDetailsResponse
import com.alveza.mhcpanel.data.models.response.ledger.state.LedgerStateResponse
import com.alveza.mhcpanel.data.models.response.ledger.transactions.DownloadLedgerResponse
import com.alveza.mhcpanel.data.models.response.ledger.transactions.LedgerTransactionsResponse
import com.alveza.mhcpanel.data.models.response.payouts.PayoutsResponse
import app.dispatchers.AppCoroutineDispatchers
import app.paging.dataOrThrowException
import remote.ApiService as MhcApiService
import app.settings.SettingsStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

import util.ComposeErrors
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Every dependency is injected, and the two caches plus the settings store are the only state this
 * class changes.
 */
class WalletRepositoryImpl @Inject constructor(
    private val retrofitMasterServerApis: MhcApiService,
    private val agentPreferences: SettingsStore,
    private val boxServiceOrderHistory: ServiceOrderHistoryRepository,
    private val boxWalletData: WalletDataCache,
    private val dispatchers: AppCoroutineDispatchers,
    private val sehatSathiBuildConfig: BuildConfigData,
) : WalletRepository {

    /**
     * Passes the caller's request unchanged to the dashboard stats endpoint and unwraps the
     * result.
     */
    override suspend fun fetchAllInsightsStats(request: InsightsAllStatsRequest): InsightsAllStatsResponse =
        retrofitMasterServerApis.getInsightsDashboardStats(request).dataOrThrowException()

    // Emit the first record of a collection as [WalletData] observable flow
    override val observableWalletData: Flow<WalletData?>
        get() = boxWalletData.observableFlow(dispatcher = dispatchers.io)
            .transform { all -> emit(all.firstOrNull()) }

    /**
     * Returns whatever dataOrThrowException yields, typed as Any, and the block handed to it
     * performs all the caching side effects.
     */
    override suspend fun fetchWalletData(): Any {
        // Reads the first stored wallet record so its cookie can be sent back, and with no record
        // stored an empty cookie is sent.
        val cached = boxWalletData.findFirst()
        val cookie = cached?.cookie.orEmpty()
        val req = RequestWalletData(
            cookie = cookie,
            appVersion = sehatSathiBuildConfig.versionCode,
        )
        // Inside this block the response payload is the receiver, so orderList, cookie and the
        // wallet fields are all read from it.
        return retrofitMasterServerApis.getWalletData(req).dataOrThrowException {
            // isOrderListFailed is true only if decoding, parsing or saving the history throws,
            // while a null orderList or a null decode result skips saving and still counts as
            // success.
            val isOrderListFailed = try {
                // The decoded text is parsed as JSON into a List<ServiceOrderHistory> through the
                // type token, which keeps the element type Gson needs.
                this.orderList?.let { ComposeErrors.decode(it) }?.let { historyMappedString ->
                    val historyTypeData: List<ServiceOrderHistory> = Gson().fromJson(
                        historyMappedString,
                        ServiceOrderHistoryListType().type,
                    )
                    // Hands the whole parsed list to the history cache in one call.
                    boxServiceOrderHistory.saveAll(historyTypeData)
                }
                false
            } catch (e: Exception) {
                true
            }

            // The wallet save is guarded separately, so a failure in the history step does not
            // stop the wallet fields from being stored.
            try {
                boxWalletData.save(
                    WalletData(
                        // The returned cookie is kept only when the order list could be read
                        cookie = if (isOrderListFailed.not()) {
                            // Example: if history parsing threw, the stored cookie is blank, so
                            // the next fetchWalletData sends an empty cookie.
                            this.cookie
                        } else {
                            ""
                        },
                        cpcDate = this.cpcDate,
                        dts = this.dts,
                        rewardPointsMap = this.rewardPointsMap,
                        wallet = this.wallet,
                        lifetimeEarnings = this.lifetimeEarnings,
                        currentEarnings = this.currentEarnings,
                    ).apply {
                        // Copies the obId of the currently stored first record onto the new one,
                        // so the save uses that existing id, and with nothing stored the id is
                        // left as constructed.
                        boxWalletData.findFirst()?.let { obId = it.obId }
                    },
                )
            } catch (e: Exception) {
                // If the save throws, every wallet record is removed, so observableWalletData then
                // emits null through firstOrNull.
                boxWalletData.removeAll()
            }

            // Runs after both saves and only when the history step did not fail.
            if (isOrderListFailed.not()) {
                agentPreferences.setAppVisible(false)
            }
        }
    }

    /**
     * Forwards the request unchanged to the insights details endpoint and unwraps the result.
     */
    override suspend fun fetchInsightsDetails(request: InsightsDetailsRequest): InsightsDetailsResponse =
        retrofitMasterServerApis.getInsightsDetails(request).dataOrThrowException()

    /**
     * Forwards to the regenerate endpoint and returns the same response type as fetchPayouts.
     */
    override suspend fun regenerateCashGramLink(request: RequestRegenerateCashGram): PayoutsResponse =
        retrofitMasterServerApis.regenerateCashgram(request).dataOrThrowException()

    override suspend fun fetchPayouts(request: RequestPayoutsListing): PayoutsResponse =
        retrofitMasterServerApis.listCashgrams(request).dataOrThrowException()

    /**
     * Builds its own request carrying only the app version code, since the interface method takes
     * no parameters.
     */
    override suspend fun getLedgerState(): LedgerStateResponse =
        retrofitMasterServerApis.getLedgerState(LedgerStateRequest(appVersionCode = sehatSathiBuildConfig.versionCode))
            .dataOrThrowException()

    override suspend fun getLedgerTransactions(request: LedgerTransactionsRequest): LedgerTransactionsResponse =
        retrofitMasterServerApis.listWalletTransactions(request).dataOrThrowException()

    /**
     * Forwards the download request and unwraps the response in the same way as the transaction
     * listing above.
     */
    override suspend fun downloadLedger(request: DownloadLedgerRequest): DownloadLedgerResponse =
        retrofitMasterServerApis.downloadWalletTransactions(request).dataOrThrowException()

    /**
     * Type token used by the Gson call in fetchWalletData, and subclassing TypeToken is what lets
     * Gson read the List element type at runtime.
     */
    class ServiceOrderHistoryListType : TypeToken<List<ServiceOrderHistory>>()
}
