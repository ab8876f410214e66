package app.prime.benefits

import android.os.Looper
import androidx.lifecycle.viewModelScope
import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.prime.ui.SubscriptionBenefitItem
import app.prime.ui.SubscriptionBenefitsUiActions
import app.prime.ui.SubscriptionBenefitsViewState
import app.provider3.SubscriptionRepository
import app.snackbar.SnackBarMessage
import app.usecase.ReportEventUseCase
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionConfiguration
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.data.models.request.subscription.RequestSubscriptionDetailedBenefits
import com.alveza.mhcpanel.feature_prime.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prime.subscription.FetchSubscriptionDetailedBenefitsWork
import prime.subscription.ObserveSubscriptionDetailedBenefitsUseCase
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionBenefitsViewModelTest {

    private val dispatchers =
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val buildConfig = BuildConfigData(
        false, false, "app", BuildType.RELEASE, 42, "4.2", 1, "", "", "", "", "", "", ""
    )
    private val reported = mutableListOf<RequestAgentReportEvent>()
    private val panel = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(PanelRepository::class.java)
    ) { _, method, args ->
        if (method.name == "reportAgentEvent") reported += args[0] as RequestAgentReportEvent
        Unit
    } as PanelRepository

    private fun text(value: String) = """{"text":"$value","color":"#000000","typography":"body1"}"""

    /** The benefits as the server sends them and the cache keeps them: two items. */
    private val cachedBenefits = """{"id":"b1","locale":"en",
        "video":{"id":"v1","thumbnail":"thumb","playIcon":"play","url":null},"title":${text("Benefits")},
        "items":[{"icon":{"url":"i1"},"description":${text("Free delivery")}},
                 {"icon":{"url":"i2"},"tag":{"url":"new"},"description":${text("Own website")}}]}"""

    private inner class Repository(val fetchError: Exception? = null) : SubscriptionRepository {
        val fetched = mutableListOf<RequestSubscriptionDetailedBenefits>()
        override suspend fun purchaseTrialSubscription(plan: String) = Unit
        override fun observeSubscriptionPlans(): Flow<SubscriptionConfiguration> = emptyFlow()
        override suspend fun fetchSpecificSubscriptionBenefits(benefits: RequestSubscriptionDetailedBenefits) {
            fetched += benefits
            fetchError?.let { throw it }
        }
        override fun observeSpecificSubscriptionBenefits(id: String): Flow<UncertainCommonItem> =
            flowOf(UncertainCommonItem(id = id, locale = "en", data = cachedBenefits))
    }

    private fun viewModel(repository: Repository) = SubscriptionBenefitsViewModel(
        ObserveSubscriptionDetailedBenefitsUseCase(repository),
        FetchSubscriptionDetailedBenefitsWork(dispatchers, repository),
        buildConfig,
        ReportEventUseCase(panel, dispatchers),
    )

    @Test
    fun showsTheHeaderThenEachBenefitWithDividersOnlyBetweenThem() {
        val viewModel = viewModel(Repository())
        val states = mutableListOf<SubscriptionBenefitsViewState>()
        viewModel.viewModelScope.launch { viewModel.viewState.collect { states += it } }

        viewModel.observeSubscriptionDetailedBenefits.emit("b1")
        shadowOf(Looper.getMainLooper()).idle()

        val items = states.last().uiItems
        assertEquals(
            listOf(
                SubscriptionBenefitItem.SubscriptionBenefitHeader::class,
                SubscriptionBenefitItem.SubscriptionBenefitDivider::class,
                SubscriptionBenefitItem.SubscriptionBenefitRow::class,
                SubscriptionBenefitItem.SubscriptionBenefitDivider::class,
                SubscriptionBenefitItem.SubscriptionBenefitRow::class,
            ),
            items.map { it::class },
        )
        assertEquals("Own website", (items[4] as SubscriptionBenefitItem.SubscriptionBenefitRow).benefit.description.text)
        // Opening the screen is reported once, with the app's version.
        assertEquals("visited_prime_subscription", reported.single().eventName)
        assertEquals(42, reported.single().appVersionCode)
    }

    @Test
    fun aFailedFetchShowsTheServerErrorAndAsksToRetry() {
        val repository = Repository(fetchError = IllegalStateException("server down"))
        val viewModel = viewModel(repository)
        val actions = mutableListOf<SubscriptionBenefitsUiActions>()
        val errors = mutableListOf<SnackBarMessage>()
        viewModel.viewModelScope.launch { viewModel.actions.collect { actions += it } }
        viewModel.viewModelScope.launch { viewModel.errorEvents.collect { errors += it } }

        viewModel.fetchBenefits("b1", "plan-9")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RequestSubscriptionDetailedBenefits("b1", 42, "plan-9"), repository.fetched.single())
        assertEquals(listOf(SubscriptionBenefitsUiActions.Retry), actions)
        assertEquals(R.string.general_server_error_occur, errors.single().msgResId)
    }
}
