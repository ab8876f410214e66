package dashboard

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import com.alveza.mhcpanel.data.models.entities.GalroTra
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EarningPropositionsTest {

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private fun galroTra(category: String, title: String) = GalroTra(
        obId = 1, desc = "desc", title = title, category = category, locale = "en",
        visibility = GalroTra.Visibility(
            "$title plan", listOf(GalroTra.Visibility.Proposition("Earn more", "#00AA00", "icon")), "video"
        ),
        iconUrl = "url",
    )

    /** A repository whose only answer is the stored earning visibility list. */
    private fun repository(items: List<GalroTra>) = Proxy.newProxyInstance(
        PanelRepository::class.java.classLoader, arrayOf(PanelRepository::class.java)
    ) { _, method, _ ->
        if (method.name == "getGalroTra") flowOf(items) else throw UnsupportedOperationException(method.name)
    } as PanelRepository

    @Test
    fun propositionOfTheAskedCategoryOrAnErrorWhenNoneMatches() = runBlocking {
        val useCase = LoadEarningPropositionUseCase(
            repository(listOf(galroTra("pharmacy", "Pharmacy"), galroTra("lab", "Lab"))), dispatchers
        )

        val found = useCase("lab").first() as Result.Success
        assertEquals("Lab plan", found.data.title)
        assertEquals("Earn more", found.data.propositions.single().desc)
        assertTrue(useCase("clinic").first() is Result.Error)
    }

    @Test
    fun visibilityListKeepsItsOrderAsViewStates() = runBlocking {
        val useCase = LoadGalroTraUseCase(
            repository(listOf(galroTra("pharmacy", "Pharmacy"), galroTra("lab", "Lab"))), dispatchers
        )

        val states = (useCase(Unit).first() as Result.Success).data
        assertEquals(listOf("pharmacy", "lab"), states.map { it.category })
    }

    @Test
    fun dashboardItemsFallBackToAnEmptyListOnError() = runBlocking {
        val upstream = flowOf<Result<List<DashboardConfig.DashboardItem>>>(
            Result.Error(IllegalStateException("offline")), Result.Loading
        )

        val lists = ObserveDashboardConfigFlow(upstream).toList()
        assertEquals(listOf(emptyList<DashboardConfig.DashboardItem>(), emptyList()), lists)
    }
}
