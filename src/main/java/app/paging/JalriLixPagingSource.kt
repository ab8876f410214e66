/*
 * Loads online payment transactions one numbered page at a time for a given tab. Each load builds
 * a request from the page number, the load size, the app version code and the stored language. The
 * first page also asks the server for summary totals. When the response carries them, they are
 * saved to settings as JSON as a side effect of paging. A null response ends paging quietly
 * instead of raising an error.
 */
package app.paging

import androidx.emoji2.text.AppHelpers
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.jalrilix.RequestJalriLix
import com.alveza.mhcpanel.data.models.response.jalrilix.OnlinePaymentTransactionsData
import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse
import androidx.paging.PagingSource
import androidx.paging.PagingState
import profile.shop.ProfileRepository

class JalriLixPagingSource(
    private val agentPreferences: SettingsStore,
    private val tab: String,
    private val profileRepository: ProfileRepository,
    private val sehatSathiBuildConfig: BuildConfigData
) : PagingSource<Int, JalriLixResponse.OnlinePaymentTransaction>() {

    /**
     * Refreshing returns the previous page of the page nearest the anchor. At page 0 this is null,
     * which load turns back into 0.
     */
    override fun getRefreshKey(state: PagingState<Int, JalriLixResponse.OnlinePaymentTransaction>): Int? {
        return state.anchorPosition?.let { page ->
            state.closestPageToPosition(page)?.prevKey
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, JalriLixResponse.OnlinePaymentTransaction> = try {
        // A null key is treated as page 0.
        val page = params.key ?: 0
        val response = fetchPayments(page, tab, params.loadSize)
        // Page 3 gives keys 2 and 4. Page 0 has no previous key. An empty result has no next key,
        // which stops appending.
        LoadResult.Page(
            response,
            if (page == 0) null else page - 1,
            if (response.isEmpty()) null else page + 1
        )
    } catch (exception: Exception) {
        // Any exception is reported as a load error so it can be shown and retried.
        LoadResult.Error(exception)
    }

    private suspend fun fetchPayments(
        page: Int, tab: String, pageSize: Int
    ): List<JalriLixResponse.OnlinePaymentTransaction> {
        // Summary totals are requested only for page 0, so they are saved at most once per
        // refresh.
        val requestJalriLix = RequestJalriLix(
            pageNumber = page, tab = tab,
            computeAggregatedStats = page == 0, pageSize = pageSize,
            appVersionCode = sehatSathiBuildConfig.versionCode,
            locale = agentPreferences.preferredLanguage,
        )
        // Returning an empty list here makes load end paging rather than report an error.
        val response = profileRepository.fetchJalriLixTransactions(requestJalriLix) ?: return emptyList()
        if (response.hasAggregatedStats) {
            // The on-hold and processed counts and amounts overwrite any totals stored before.
            agentPreferences.setJalriLixResponseData(AppHelpers.toJson(
                OnlinePaymentTransactionsData(
                    onHoldCount = response.onHoldCount,
                    onHoldAmount = response.onHoldAmount,
                    processedCount = response.processedCount,
                    processedAmount = response.processedAmount,
                )
            ))
        }
        return response.transactions
    }
}
