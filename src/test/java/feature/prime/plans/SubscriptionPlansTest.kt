package feature.prime.plans

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.cache.SubscriptionConfigCache
import app.login.selection.LoginSelectionViewModel
import app.provider3.SubscriptionRepositoryImpl
import backend.AgentServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionComparisonHeader
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionConfiguration
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlanDetails
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPostPurchaseHeader
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionBackground
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionVideo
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
import subscription.ui2.PlansAction

/**
 * The subscription plans screen's model, as the app's graph gives it to the screen: the plans that
 * the app configuration stores load with the first plan's details, and a purchase of a plan is
 * quoted and then refused, as the agent's wallet holds nothing.
 */
@RunWith(DeviceStartRunner::class)
class SubscriptionPlansTest {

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

    private fun text(value: String) = SubscriptionText(text = value)

    private fun plan(id: String, price: Double) = SubscriptionPlanDetails(
        id,
        SubscriptionPlan(id, SubscriptionImage(""), text(id), text(""), text("$price"), text("Buy"), text("1 year"), SubscriptionBackground(), SubscriptionBackground()),
        true, SubscriptionBackground(), SubscriptionBackground(),
        SubscriptionPostPurchaseHeader(SubscriptionImage(""), text("Welcome"), text(""), SubscriptionImage("")),
        SubscriptionBenefits(text("Premium"), text("Others"), listOf(SubscriptionBenefits.Item(
            "posters", SubscriptionImage(""), null, text("posters"), true, 1,
            SubscriptionBenefits.Item.Condition(text("yes"), text("yes")), SubscriptionBackground()
        ))),
        SubscriptionVideo(),
        SubscriptionFaqs(text("Questions"), emptyList()),
        SubscriptionPlanDetails.Config(365, price, price)
    )

    /** Signs in and stores the PRIME and SUPER plans as the app configuration gives them; the plans screen's model. */
    private fun plansModel(): SubscriptionPlansViewModel {
        val fragment = SubscriptionPlansFragment().also { application.androidInjector().inject(it) }
        val store = ViewModelStore()
        val models = ViewModelProvider(store, fragment.viewModelFactory)
        runBlocking { models[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        // this first model only leads to the cache: the configuration is stored before the screen's own
        // model starts, as the app stores it at sign-in (a model that starts on an empty cache gets no plans)
        val plans = models[SubscriptionPlansViewModel::class.java]
        val observe = plans.javaClass.getDeclaredField("observeSubscriptionSpecificConfiguration")
            .apply { isAccessible = true }.get(plans)
        val repository = observe.javaClass.getDeclaredField("subscriptionRepository")
            .apply { isAccessible = true }.get(observe) as SubscriptionRepositoryImpl
        val cache = repository.javaClass.getDeclaredField("boxSubscriptionConfiguration")
            .apply { isAccessible = true }.get(repository) as SubscriptionConfigCache
        val card = SubscriptionComparisonHeader.Item(SubscriptionImage(""), text("Prime"), text("1 year"), SubscriptionBackground())
        cache.saveAll(listOf(SubscriptionConfiguration(
            locale = application.localeManager.language,
            nudge = null,
            comparisonHeader = SubscriptionComparisonHeader(card, card, text("Benefits")),
            items = listOf(plan("PRIME", 999.0), plan("SUPER", 1999.0))
        )))
        store.clear()
        return ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[SubscriptionPlansViewModel::class.java]
    }

    @Test
    fun thePlansLoadAndABoughtPlanIsRefusedForTheEmptyWallet() {
        val plans = plansModel()
        val scope = MainScope()
        plans.viewState.launchIn(scope)

        // the plans load, the first one picked with its details
        waitFor { plans.viewState.value.planDetails.planId == "PRIME" && plans.viewState.value.availablePlans.isNotEmpty() }
        assertEquals(listOf("PRIME", "SUPER"), plans.viewState.value.availablePlans.map { it.id })
        assertEquals(listOf("posters"), plans.viewState.value.planDetails.premiumBenefits.map { it.id })

        // the plan's price is quoted, and buying it with that quote is refused: the wallet is empty
        plans.fetchServiceCharges("PRIME")
        waitFor { plans.viewState.value.serviceCharges != null }
        val charges = plans.viewState.value.serviceCharges!!
        assertEquals(999, charges.servicePricing?.payableAmount?.toInt())
        scope.launch { plans.purchasePrimeSubscription(charges.serviceTokenV2!!) }
        waitFor { plans.viewState.value.trialErrorOnPlan.first != null }
        assertEquals(false to "PRIME", plans.viewState.value.trialErrorOnPlan)
        scope.cancel()
    }

    @Test
    fun aPlanBoughtFromAFundedWalletLeadsToItsPostPurchasePage() {
        val plans = plansModel()
        // test-only: the stand-in funds no wallet, so the signed-in agent's is set to 1000 here
        val agents = AgentServer::class.java.getDeclaredField("agents").apply { isAccessible = true }.get(server) as Map<*, *>
        @Suppress("UNCHECKED_CAST")
        val wallets = AgentServer::class.java.getDeclaredField("walletBalances").apply { isAccessible = true }.get(server) as MutableMap<Any?, Int>
        agents.keys.forEach { wallets[it] = 1000 }
        val scope = MainScope()
        plans.viewState.launchIn(scope)
        val actions = mutableListOf<PlansAction>()
        scope.launch { plans.actionsChannel.collect { actions += it } }
        waitFor { plans.viewState.value.planDetails.planId == "PRIME" }

        plans.fetchServiceCharges("PRIME")
        waitFor { plans.viewState.value.serviceCharges != null }
        scope.launch { plans.purchasePrimeSubscription(plans.viewState.value.serviceCharges!!.serviceTokenV2!!) }
        // the screen is told to open the bought plan's post-purchase page, and the wallet paid for it
        waitFor { actions.any { it is PlansAction.PurchaseSuccess } }
        assertEquals("PRIME", actions.filterIsInstance<PlansAction.PurchaseSuccess>().single().planId)
        plans.fetchServiceCharges("PRIME")
        waitFor { plans.viewState.value.serviceCharges?.servicePricing?.walletBalance == 1 }
        assertEquals(1, plans.viewState.value.serviceCharges!!.servicePricing!!.walletBalance)
        scope.cancel()
    }
}
