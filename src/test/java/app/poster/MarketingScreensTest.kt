package app.poster

import backend.AgentServer
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_poster.unlock.UnlockPostersFragment
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The marketing and subscription jobs from the app's start, against the agent API stand-in: the
 * posters pack, the store website, the subscription plans, their comparison and the free trial,
 * each paid from the agent's wallet where it costs.
 */
@RunWith(DeviceStartRunner::class)
@Config(qualifiers = "h1600dp")
class MarketingScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private fun fundWallet(phone: String, rupees: Int) = StandIns.fundWallets(rupees, phone)

    private fun walletOf(phone: String) = stored("walletBalances")[phone] as Int? ?: 0

    /** The agent's record on the stand-in, as agent/get answers it. */
    private fun agentOf(phone: String) = stored("agents")[phone] as JsonObject

    private fun stored(field: String) =
        AgentServer::class.java.getDeclaredField(field).apply { isAccessible = true }.get(server) as Map<*, *>

    @Test
    fun thePostersPackIsPaidFromTheWallet() {
        fundWallet("9876500551", 1000)
        AppScreens(server, "9876500551", approved = true).use { s ->
            s.open("https://deeplink.example/unlockAdPosters")
            s.screen<UnlockPostersFragment>()
            s.node("₹199 for 1 year")
            s.tap("Unlock posters")
            s.swipe("Swipe Indicator")

            s.node(s.activity.getString(R.string.ad_poster_success_cta))

            assertEquals(801, walletOf("9876500551"))
            assertEquals(1, agentOf("9876500551").get("briroNexState").asInt)
        }
    }

    @Test
    fun theStoreWebsiteIsPaidFromTheWalletAndActivated() {
        fundWallet("9876500552", 1000)
        AppScreens(server, "9876500552", approved = true).use { s ->
            s.open("https://links.example/belleRo")
            s.tap("Get your website")
            val domain = s.until("a suggested name") { s.nodes().map { with(s) { it.text() } }.firstOrNull { it.endsWith(".clinicpanel.example") } }
            s.tap(domain)
            s.tap("Save website")
            s.swipe("Swipe Indicator")

            s.waitFor("the website activated") { agentOf("9876500552").has("siteDomain") }
            assertEquals(domain, agentOf("9876500552").get("siteDomain").asString)
            assertEquals(1, walletOf("9876500552"))
        }
    }

    @Test
    fun thePrimePlanIsBoughtFromTheWalletAndItsPageOpens() {
        fundWallet("9876500554", 1000)
        AppScreens(server, "9876500554").use { s ->
            s.click(s.activity.getString(R.string.pharmacy_dashboard_plans))
            s.node("₹999")
            s.tap("Buy Prime")
            s.swipe("Swipe Indicator")

            s.node("Welcome to Prime")
            assertEquals(1, walletOf("9876500554"))
            assertEquals("PRIME", agentOf("9876500554").getAsJsonArray("primeActivations")[0].asJsonObject.get("plan").asString)
        }
    }

    @Test
    fun theWebsiteBenefitOfTheSuperPlanOpensWithItsDetails() {
        AppScreens(server, "9876500555").use { s ->
            s.open("https://links.example/subscriptionComparison")
            s.node("A website for your store")
            s.node("Not included")
            // the Super plan's column of the website benefit
            s.tap("Included")

            s.node("Customers see your products and order from your website")
        }
    }

    @Test
    fun theTrialStartsFromTheComparisonAndItsPageOpens() {
        AppScreens(server, "9876500556").use { s ->
            s.open("https://links.example/subscriptionComparison")
            s.tap("Start free trial")
            s.click(s.activity.getString(R.string.subscription_trial_cta))

            s.node("Welcome to Super trial")
            val trial = agentOf("9876500556").getAsJsonArray("primeActivations").single().asJsonObject
            assertEquals("free_super", trial.get("plan").asString)
            assertEquals(7, trial.get("duration").asInt)
        }
    }
}
