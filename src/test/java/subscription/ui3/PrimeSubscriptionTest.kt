package subscription.ui3

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.cache.SubscriptionConfigCache
import app.login.selection.LoginSelectionViewModel
import app.provider3.SubscriptionRepositoryImpl
import app.subscription3.SubscriptionPostPurchaseViewModel
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionComparisonHeader
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionConfiguration
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlanDetails
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPostPurchaseHeader
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionBackground
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionVideo
import com.alveza.mhcpanel.feature_prime.ui.comparison.SubscriptionsComparisonFragment
import com.alveza.mhcpanel.feature_prime.ui.postpurchase.SubscriptionPostPurchaseFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import subscription.ui.ComparisonItem

/**
 * The plans' comparison and the post-purchase page, through the models that the app's graph gives
 * their screens, over the plans that the app configuration stores, for an agent who has bought none.
 */
@RunWith(DeviceStartRunner::class)
class PrimeSubscriptionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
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

    private fun benefit(id: String, premium: Boolean, order: Int) = SubscriptionBenefits.Item(
        id, SubscriptionImage(""), null, text(id), premium, order,
        SubscriptionBenefits.Item.Condition(text("yes"), text("yes")), SubscriptionBackground()
    )

    /** Signs in and stores the PRIME plan as the app configuration gives it; the post-purchase model. */
    private fun postPurchaseModel(models: ViewModelProvider, nudgeLink: String): SubscriptionPostPurchaseViewModel {
        runBlocking { models[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        val postPurchase = models[SubscriptionPostPurchaseViewModel::class.java]
        val observe = postPurchase.javaClass.getDeclaredField("observeSubscriptionSpecificConfiguration")
            .apply { isAccessible = true }.get(postPurchase)
        val repository = observe.javaClass.getDeclaredField("subscriptionRepository")
            .apply { isAccessible = true }.get(observe) as SubscriptionRepositoryImpl
        val cache = repository.javaClass.getDeclaredField("boxSubscriptionConfiguration")
            .apply { isAccessible = true }.get(repository) as SubscriptionConfigCache
        val card = SubscriptionComparisonHeader.Item(SubscriptionImage(""), text("Prime"), text("1 year"), SubscriptionBackground())
        cache.saveAll(listOf(SubscriptionConfiguration(
            locale = application.localeManager.language,
            nudge = SubscriptionNudge(null, SubscriptionImage(""), text("Try Super"), SubscriptionBackground(), SubscriptionBackground(), nudgeLink),
            comparisonHeader = SubscriptionComparisonHeader(card, card.copy(title = text("Super")), text("Benefits")),
            items = listOf(SubscriptionPlanDetails(
                "PRIME",
                SubscriptionPlan("PRIME", SubscriptionImage(""), text("Prime"), text(""), text("999"), text("Buy"), text("1 year"), SubscriptionBackground(), SubscriptionBackground()),
                true, SubscriptionBackground(), SubscriptionBackground(),
                SubscriptionPostPurchaseHeader(SubscriptionImage(""), text("Welcome to Prime"), text(""), SubscriptionImage("")),
                SubscriptionBenefits(text("Premium"), text("Others"),
                    listOf(benefit("posters", true, 2), benefit("website", true, 1), benefit("delivery", false, 3))),
                SubscriptionVideo(),
                SubscriptionFaqs(text("Questions"), listOf(SubscriptionFaqs.Item(text("Anytime"), text("When can I renew?"), SubscriptionBackground()))),
                SubscriptionPlanDetails.Config(365, 1499.0, 999.0)
            ))
        )))
        return postPurchase
    }

    @Test
    fun theComparisonListsTheBenefitsInOrderUnderTheNudgeAndHeader() {
        val fragment = SubscriptionsComparisonFragment().also { application.androidInjector().inject(it) }
        val models = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)
        postPurchaseModel(models, "https://links.example/subscriptionPlans")
        val comparison = models[SubscriptionsComparisonViewModel::class.java]
        val scope = MainScope()
        comparison.viewState.launchIn(scope)
        waitFor { comparison.viewState.value.uiItems.isNotEmpty() }
        // benefits by their comparison order, a separator between two of them
        assertEquals(
            listOf("Nudge Title", "Header Title", "website", "Separator_website", "posters", "Separator_posters", "delivery"),
            comparison.viewState.value.uiItems.map { it.itemId }
        )
        assertEquals("Try Super", (comparison.viewState.value.uiItems[0] as ComparisonItem.NudgeItem).nudge.title.text)

        // a failed trial activation shows the failure sheet for the free plan
        comparison.setFreeSuperPromo(true)
        waitFor { comparison.viewState.value.errorOnPlan.first }
        assertEquals(true to "free_super", comparison.viewState.value.errorOnPlan)
        scope.cancel()
    }

    @Test
    fun thePostPurchasePageShowsThePlanButNoSubscriptionThatWasNotBought() {
        val fragment = SubscriptionPostPurchaseFragment().also { application.androidInjector().inject(it) }
        val models = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)
        val postPurchase = postPurchaseModel(models, "https://links.example/subscriptionComparison")
        val scope = MainScope()
        postPurchase.viewState.launchIn(scope)
        postPurchase.preferencesJson.value = "PRIME"
        waitFor { postPurchase.viewState.value.planDetails.planId == "PRIME" }
        val state = postPurchase.viewState.value
        assertEquals(listOf("posters", "website"), state.planDetails.premiumBenefits.map { it.id })
        assertEquals(listOf("delivery"), state.planDetails.otherBenefits.map { it.id })
        assertEquals(listOf(false), state.planDetails.faqs.map { it.second })
        // the agent has bought no plan: no current subscription and nothing to renew
        assertNull(state.planDetails.currentSubscription)
        assertFalse(state.nudgeForRenew)
        scope.cancel()
    }

    @Test
    fun afterSupersSheetIsClosedPrimesSheetBuysPrime() {
        StandIns.fundWallets(2500, "9876504901")
        AppScreens(StandIns.agents, "9876504901").use { s ->
            s.click(s.activity.getString(R.string.pharmacy_dashboard_plans))
            // Super's sheet, which would take its price from the wallet, is closed
            s.tap("Buy Super")
            s.node("- ₹1999")
            s.activity.onBackPressedDispatcher.onBackPressed()
            s.idle()
            // Prime's sheet is swiped
            s.tap("Buy Prime")
            s.node("- ₹999")
            s.swipe("Swipe Indicator")

            s.node("Welcome to Prime")
            assertEquals(1501, StandIns.walletOf("9876504901"))
            val activations = (StandIns.stored("agents")["9876504901"] as JsonObject).getAsJsonArray("primeActivations")
            assertEquals(listOf("PRIME"), activations.map { it.asJsonObject.get("plan").asString })
        }
    }

    @Test
    fun anAgentWhoseListOfActivationsIsEmptyIsOfferedThePlans() {
        AppScreens(StandIns.agents, "9876504902", beforeStart = {
            (StandIns.stored("agents")["9876504902"] as JsonObject).add("primeActivations", JsonArray())
        }).use { s ->
            s.click(s.activity.getString(R.string.pharmacy_dashboard_plans))
            s.node("Buy Prime")
        }
    }
}
