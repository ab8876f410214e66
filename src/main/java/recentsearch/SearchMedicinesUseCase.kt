/*
 * Searches medicines on the IO dispatcher and returns the mapped results paired with the search
 * word from the first response. SearchMedicinesWork makes the first repository call, and
 * fetchUntilCookieIsNull then keeps polling. Whenever a response carries a cookie, it waits for
 * that cookie's timeout and repeats the search with the cookie attached. Only the final,
 * cookie-free response's results are mapped and returned.
 */
package recentsearch

import javax.inject.Inject

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.onemg.SearchMedicinesRequest
import com.alveza.mhcpanel.data.models.response.onemg.search.SearchMedicinesResponse
import com.alveza.mhcpanel.data.models.response.onemg.search.toRequestCookie
import com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState
import com.alveza.mhcpanel.domain.viewstate.onemg.toSearchMedicineViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchMedicinesUseCase @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    val agentRepository: PanelRepository,
    private val agentPreferences: SettingsStore,
    private val buildConfig: BuildConfigData
) : InvokeResultInteractor<SearchMedicinesRequest, Pair<List<SearchMedicineViewState>, String>>() {

    companion object {
        @JvmField
        val FETCH_ROUND = 0
    }

    override suspend fun execute(parameters: SearchMedicinesRequest) = withContext(dispatchers.ioDispatcher) {
        SearchMedicinesWork(this@SearchMedicinesUseCase, parameters).doWork()
    }

    // While the response carries a cookie, waits for its timeout and searches again with it.
    suspend fun fetchUntilCookieIsNull(
        searchWord: String,
        returnSalt: Boolean,
        includeImages: Boolean,
        response: SearchMedicinesResponse
    ): List<SearchMedicineViewState> {
        // Recursion ends at the first response without a cookie, and results from earlier
        // responses are discarded.
        val cookie = response.cookie ?: return response.results.toSearchMedicineViewState()
        // timeOut is taken as seconds: a timeOut of 3 waits 3 * 1000 = 3000 ms. It must be
        // non-null here. delay suspends without blocking and is cancelled along with the caller's
        // coroutine.
        delay(cookie.timeOut!! * 1000)
        // Each round builds a new request from the given arguments, so the version code and
        // preferred language are read again from build config and settings.
        return fetchUntilCookieIsNull(
            searchWord = searchWord,
            returnSalt = returnSalt,
            includeImages = includeImages,
            response = agentRepository.searchMedicines(
                request = SearchMedicinesRequest(
                    appVersionCode = buildConfig.versionCode,
                    searchWord = searchWord,
                    returnSalt = returnSalt,
                    locale = agentPreferences.preferredLanguage,
                    includeImages = includeImages,
                    cookie = cookie.toRequestCookie()
                )
            )
        )
    }
}
