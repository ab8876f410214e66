/*
 * Loads ledger transactions for one tab page by page for Paging 3. Each key is a page index sent
 * to WalletRepository together with the version code, load size and preferred language. Successful
 * pages link to their neighbours by index, and failures end paging quietly.
 */
package app.ledger

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.service2.WalletRepository
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.ledger.LedgerTransactionsRequest
import com.alveza.mhcpanel.data.models.response.ledger.transactions.LedgerTransaction
import kotlin.coroutines.cancellation.CancellationException

class LedgerTransactionsPagingSource(
    private val tabName: String,
    private val walletRepository: WalletRepository,
    private val agentPreferences: SettingsStore,
    private val sehatSathiBuildConfig: BuildConfigData,
) : PagingSource<Int, LedgerTransaction>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LedgerTransaction> {
        // The first load has no key and starts at page 0.
        val currentPage = params.key ?: 0
        return try {
            val ledgerTransactionsResp =
                walletRepository.getLedgerTransactions(
                    LedgerTransactionsRequest(
                        sehatSathiBuildConfig.versionCode,
                        currentPage,
                        params.loadSize,
                        tabName,
                        agentPreferences.preferredLanguage,
                    )
                )
            // For example, page 2 with 20 items gives prevKey 1 and nextKey 3. An empty page sets
            // nextKey to null, which stops appending.
            LoadResult.Page(
                data = ledgerTransactionsResp.ledgersList,
                prevKey = if (currentPage == 0) null else currentPage - 1,
                nextKey = if (ledgerTransactionsResp.ledgersList.isEmpty()) null else (currentPage + 1),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops instead of turning into an
            // empty page.
            throw e
        } catch (e: Exception) {
            // Any other failure returns an empty page with no keys. Paging then stops in both
            // directions, and no LoadResult.Error is produced.
            LoadResult.Page(data = listOf(), prevKey = null, nextKey = null)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LedgerTransaction>): Int? {
        // A refresh restarts from the page before the one closest to the anchor. It gets null when
        // there is no anchor or that page is page 0, and load then starts at page 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }
}
