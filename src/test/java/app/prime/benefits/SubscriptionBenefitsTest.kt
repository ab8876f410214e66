package app.prime.benefits

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.login.selection.LoginSelectionViewModel
import app.prime.ui.SubscriptionBenefitItem
import app.prime.ui.SubscriptionBenefitsUiActions
import backend.AgentServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.feature_prime.ui.benefits.SubscriptionBenefitsFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A plan benefit's details through the model that the app's graph gives the benefits screen,
 * against the agent API stand-in on this machine.
 */
@RunWith(DeviceStartRunner::class)
class SubscriptionBenefitsTest {

    companion object {
        private lateinit var server: AgentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AgentServer(0)
            System.setProperty("serverUrl", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("serverUrl")
            server.stop()
        }
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication

    private fun waitFor(done: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aBenefitListsItsLinesUnderItsVideoAndAnUnknownOneAsksToGoBack() {
        server.publishPlanBenefit("prime", "home_delivery", "Free home delivery", "intro-video",
            "Deliver to your customers at no charge", "Orders up to 5 km away")
        val fragment = SubscriptionBenefitsFragment().also { application.androidInjector().inject(it) }
        val models = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)
        runBlocking { models[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        val benefits = models[SubscriptionBenefitsViewModel::class.java]
        val scope = MainScope()
        val actions = mutableListOf<SubscriptionBenefitsUiActions>()
        scope.launch { benefits.actions.collect { actions += it } }

        val fetch = benefits.fetchBenefits("home_delivery", "prime")
        waitFor { fetch.isCompleted }
        benefits.observeSubscriptionDetailedBenefits("home_delivery")
        benefits.viewState.launchIn(scope)
        waitFor { benefits.viewState.value.uiItems.isNotEmpty() }
        val items = benefits.viewState.value.uiItems
        // header, its divider, then the lines with a divider between them
        assertEquals(5, items.size)
        val header = items[0] as SubscriptionBenefitItem.SubscriptionBenefitHeader
        assertEquals("Free home delivery", header.title.text)
        assertEquals("intro-video", header.video.id)
        assertEquals("Orders up to 5 km away", (items[4] as SubscriptionBenefitItem.SubscriptionBenefitRow).benefit.description.text)

        benefits.fetchBenefits("no_such_benefit", "prime")
        waitFor { actions.isNotEmpty() }
        assertEquals(listOf<SubscriptionBenefitsUiActions>(SubscriptionBenefitsUiActions.Retry), actions)
        scope.cancel()
    }
}
