package recentsearch

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeSuccess
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.data.models.request.onemg.SearchMedicinesRequest
import com.alveza.mhcpanel.data.models.response.onemg.search.MedicineResult
import com.alveza.mhcpanel.data.models.response.onemg.search.SearchMedicinesResponse
import com.alveza.mhcpanel.data.models.response.onemg.search.SearchMedicinesResponse.SearchMedicinesCookie
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchMedicinesUseCaseTest {

    private inline fun <reified T> answering(name: String, crossinline answer: (Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name != name) throw UnsupportedOperationException(method.name)
            answer(args ?: emptyArray())
        } as T

    private fun medicine(name: String, uPrice: Double? = 2.5) = MedicineResult(
        null, null, null, null, null, "tablet", null, "m1", null, name, true, null, null, null,
        null, uPrice, null, null
    )

    private suspend fun search(repository: PanelRepository, word: String): InvokeSuccess<*> {
        val settings = answering<SettingsStore>("getPreferredLanguage") { "hi" }
        val buildConfig = BuildConfigData(
            false, false, "app", BuildType.RELEASE, 42, "4.2", 1, "", "", "", "", "", "", ""
        )
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        return SearchMedicinesUseCase(dispatchers, repository, settings, buildConfig)(
            SearchMedicinesRequest(appVersionCode = 42, searchWord = word, locale = "hi")
        ).last() as InvokeSuccess<*>
    }

    @Test
    fun searchPollsWithTheReturnedCookieUntilTheResultsAreFinal() = runBlocking {
        val requests = mutableListOf<SearchMedicinesRequest>()
        val responses = ArrayDeque(
            listOf(
                SearchMedicinesResponse(emptyList(), "para", SearchMedicinesCookie("feed-1", 0)),
                SearchMedicinesResponse(listOf(medicine("Paracetamol")), "para"),
            )
        )
        val repository = answering<PanelRepository>("searchMedicines") {
            requests += it[0] as SearchMedicinesRequest
            responses.removeFirst()
        }

        val state = search(repository, "para")

        val (results, searchWord) = state.data as Pair<*, *>
        assertEquals(listOf("Paracetamol"), (results as List<*>).map { (it as com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState).name })
        assertEquals("para", searchWord)
        // The second round carries the first answer's cookie, the app's version and language.
        val poll = requests[1]
        assertEquals("feed-1", poll.cookie?.feed)
        assertEquals(42, poll.appVersionCode)
        assertEquals("hi", poll.locale)
    }

    @Test
    fun aMedicineWithoutAUnitPriceIsListedWithoutOne() = runBlocking {
        val repository = answering<PanelRepository>("searchMedicines") {
            SearchMedicinesResponse(listOf(medicine("Cetirizine", uPrice = null)), "ceti")
        }

        val state = search(repository, "ceti")

        val results = (state.data as Pair<*, *>).first as List<*>
        // The listing shows "₹" before this text, so a missing price must not read "null".
        assertEquals("", (results.single() as com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState).pricePerMed)
    }
}
