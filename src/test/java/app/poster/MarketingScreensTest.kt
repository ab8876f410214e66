package app.poster

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.work.WorkManager
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment
import com.alveza.mhcpanel.feature_payment.WalletRechargeContainerFragment
import com.alveza.mhcpanel.feature_poster.brironex.dashboard.BriroNexDashboardFragment
import com.alveza.mhcpanel.feature_poster.brironex.preview.BriroNexPreviewFragment
import com.alveza.mhcpanel.feature_poster.custom.CustomPosterFragment
import com.alveza.mhcpanel.feature_poster.unlock.UnlockPostersFragment
import com.alveza.mhcpanel.feature_website.ui.visitwebsite.VisitMyWebsiteFragment
import com.alveza.mhcpanel.tasks.UploadGeneralFilesWorker
import com.canhub.cropper.CropImage
import app.link.WebUrls
import app.wallet2.WalletRechargeContainerFragmentArgs
import brironex.AddCustomPosterUseCase
import com.google.gson.JsonObject
import io.BriroNexRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The marketing and subscription jobs from the app's start, against the agent API stand-in: the
 * posters pack, the store website, the subscription plans, their comparison and the free trial,
 * each paid from the agent's wallet where it costs.
 */
@RunWith(DeviceStartRunner::class)
class MarketingScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    /** The agent's record on the stand-in, as agent/get answers it. */
    private fun agentOf(phone: String) = StandIns.stored("agents")[phone] as JsonObject

    /** An app on the device that takes [intent] (a browser, a sharing app). */
    private fun installAppFor(s: AppScreens, intent: Intent) = shadowOf(s.activity.packageManager).addResolveInfoForIntent(intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.other"; name = "com.example.other.Main" } })

    /** What the app started with [action] for another app (a share, a browser). */
    private fun started(s: AppScreens, action: String) =
        s.until(action) { generateSequence { shadowOf(s.activity).nextStartedActivity }.firstOrNull { it.action == action } }

    /** Picks [photo] in the gallery from the picture sheet, and the cropper hands it back. */
    private fun pickPhoto(s: AppScreens, photo: ByteArray) {
        s.click(s.activity.getString(R.string.add_image_bottom_sheet_open_gallery))
        val picked = s.picture("photo.jpg", photo)
        s.answer(Intent().setData(picked))
        s.answer(Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult(picked, s.picture("photo-cropped.jpg", photo), null, floatArrayOf(), null, 0, null, 1)))
    }

    @Test
    fun aPosterGetsTheStorePictureAndIsShared() {
        val photo = "the store's front".toByteArray()
        server.publishAdPoster("diwali-1", "Diwali sale", "festivals", "Festivals")
        // test-only: the posters pack bought
        AppScreens(server, "9876500549", approved = true, beforeStart = { agentOf("9876500549").addProperty("briroNexState", 1) }).use { s ->
            s.grantGallery()
            s.open(WebUrls.posterPreviewUrl("diwali-1", "Festivals", "festivals"))
            s.screen<BriroNexPreviewFragment>()
            // the store's picture on the poster, labelled with the store's name
            s.tap(agentOf("9876500549").get("pharmacyName").asString)
            pickPhoto(s, photo)

            val url = s.until("the store picture uploaded") { agentOf("9876500549").get("briroNexProfilePictureURL")?.asString }
            assertArrayEquals(photo, URL(url).readBytes())

            installAppFor(s, Intent(Intent.ACTION_SEND).setType("image/*"))
            s.tap(s.activity.getString(R.string.ad_poster_preview_share))
            val poster = started(s, Intent.ACTION_SEND).getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals("com.alveza.mhcpanel.provider", poster.authority)
            assertTrue(s.activity.contentResolver.openInputStream(poster)!!.use { it.readBytes() }.isNotEmpty())
        }
    }

    @Test
    fun aCustomPosterIsMadeOfAPickedPictureAndDeleted() {
        val photo = "today's offer".toByteArray()
        // another poster of the agent's own, deleted after the one made here
        server.publishAdPoster("own-offer", "Holi offer", "custom", "Your posters")
        AppScreens(server, "9876500550", approved = true).use { s ->
            s.grantGallery()
            s.card("Ad posters")
            s.tap(s.activity.getString(R.string.ad_poster_dashboard_custom_poster_cta))
            // the card ids of each list of posters that the store gives its observers from here on
            val repository = AddCustomPosterUseCase::class.java.getDeclaredField("briroNexRepository").apply { isAccessible = true }
                .get(s.screen<CustomPosterFragment>().viewModel.addPosterUseCase) as BriroNexRepository
            val stored = CopyOnWriteArrayList<List<String>>()
            val watch = CoroutineScope(Dispatchers.IO).launch { repository.getAdPosters().collect { stored += it.map { poster -> poster.cardId } } }
            // the picture card, which has no label: the screen's first control below its bar
            val bar = s.node("Back Arrow").boundsInRoot.bottom
            s.nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top > bar }.minBy { it.boundsInRoot.top }
                .config[SemanticsActions.OnClick].action!!()
            s.idle()
            pickPhoto(s, photo)
            // a tap on the store's card puts the offer on the poster
            s.scrollTo("profileUrl")
            s.tap("profileUrl")
            s.type("Diwali: 20% off")
            s.tap(s.activity.getString(R.string.custom_posters_cta))
            val cardId = s.until("the poster added") { StandIns.stored("adPosters").keys.singleOrNull { (it as String).startsWith("custom-") } as String? }
            val added = StandIns.stored("adPosters")[cardId] as JsonObject
            assertEquals("Diwali: 20% off", added.get("title").asString)
            assertTrue(added.get("imageUrl").asString.startsWith(server.url() + "/files/"))
            // the picture's upload waits for the network as work of its own
            assertTrue(WorkManager.getInstance(s.activity).getWorkInfosByTag(UploadGeneralFilesWorker::class.java.name).get().isNotEmpty())

            val deleted = listOf(cardId, "own-offer")
            for (id in deleted) {
                s.open(WebUrls.posterPreviewUrl(id, "Your posters", "custom"))
                s.tap(s.activity.getString(R.string.ad_poster_preview_delete))
                // the dialog's confirmation
                s.tap(s.activity.getString(R.string.ad_poster_preview_delete))
                s.waitFor("$id deleted") { !StandIns.stored("adPosters").containsKey(id) }
            }
            // both leave the store, which never held a poster twice
            s.waitFor("the deleted posters gone from the store") { stored.lastOrNull()?.none { it in deleted } == true }
            watch.cancel()
            assertEquals(emptyList<List<String>>(), stored.filter { it.size != it.toSet().size })
        }
    }

    @Test
    fun thePostersPackIsPaidFromTheWallet() {
        StandIns.fundWallets(1000, "9876500551")
        AppScreens(server, "9876500551", approved = true).use { s ->
            s.card("Ad posters")
            s.tap(s.activity.getString(R.string.ad_poster_dashboard_header_cta))
            s.screen<UnlockPostersFragment>()
            s.node("₹199 for 1 year")
            s.tap("Unlock posters")
            s.swipe("Swipe Indicator")

            s.node(s.activity.getString(R.string.ad_poster_success_cta))

            assertEquals(801, StandIns.walletOf("9876500551"))
            assertEquals(1, agentOf("9876500551").get("briroNexState").asInt)

            // the posters open on Home alone, without the success screen or the dashboard that the unlock began on
            s.tap(s.activity.getString(R.string.ad_poster_success_cta))
            s.screen<BriroNexDashboardFragment>()
            s.activity.onBackPressedDispatcher.onBackPressed()
            s.idle()
            s.screen<HomeFragment>()
            assertFalse(s.activity.isFinishing)
        }
    }

    /** Picks the first suggested website name on the website screen and pays for it with the swipe; returns the name. */
    private fun buyWebsite(s: AppScreens): String {
        s.card("Store website")
        s.tap("Get your website")
        val domain = s.until("a suggested name") { s.nodes().map { with(s) { it.text() } }.firstOrNull { it.endsWith(".clinicpanel.example") } }
        s.tap(domain)
        s.tap("Save website")
        s.swipe("Swipe Indicator")
        return domain
    }

    @Test
    fun theStoreWebsiteIsPaidFromTheWalletAndActivated() {
        StandIns.fundWallets(1000, "9876500552")
        AppScreens(server, "9876500552", approved = true).use { s ->
            val domain = buyWebsite(s)

            s.waitFor("the website activated") { agentOf("9876500552").has("siteDomain") }
            assertEquals(domain, agentOf("9876500552").get("siteDomain").asString)
            assertEquals(1, StandIns.walletOf("9876500552"))
        }
    }

    @Test
    fun theBoughtWebsiteOpensFromTheWebsiteDashboard() {
        StandIns.fundWallets(1000, "9876500553")
        AppScreens(server, "9876500553", approved = true).use { s ->
            val domain = buyWebsite(s)
            s.waitFor("the website activated") { agentOf("9876500553").has("siteDomain") }
            s.tap(s.activity.getString(R.string.website_success_cta))
            s.waitFor("the dashboard") { s.activity.navController?.currentDestination?.id == R.id.pharmacyDashboardFragment }
            s.idle(1000)

            installAppFor(s, Intent(Intent.ACTION_VIEW, Uri.parse("https://$domain")))
            s.card("Website visits")
            s.tap(s.activity.getString(R.string.website_dashboard_visit_title))
            s.screen<VisitMyWebsiteFragment>()
            s.tap(s.activity.getString(R.string.visit_my_website_cta))
            assertEquals("https://$domain", started(s, Intent.ACTION_VIEW).dataString)
        }
    }

    @Test
    fun thePrimePlanIsBoughtFromTheWalletAndItsPageOpens() {
        StandIns.fundWallets(1000, "9876500554")
        AppScreens(server, "9876500554").use { s ->
            s.click(s.activity.getString(R.string.pharmacy_dashboard_plans))
            s.node("₹999")
            s.tap("Buy Prime")
            s.swipe("Swipe Indicator")

            s.node("Welcome to Prime")
            assertEquals(1, StandIns.walletOf("9876500554"))
            assertEquals("PRIME", agentOf("9876500554").getAsJsonArray("primeActivations")[0].asJsonObject.get("plan").asString)
        }
    }

    @Test
    fun aWalletShortOfThePrimePlanOpensTheRechargeByTheShortfall() {
        StandIns.fundWallets(600, "9876500557")
        AppScreens(server, "9876500557").use { s ->
            s.click(s.activity.getString(R.string.pharmacy_dashboard_plans))
            s.tap("Buy Prime")
            s.node("Add ₹399 and proceed")
            s.swipe("Swipe Indicator")

            val recharge = s.screen<WalletRechargeContainerFragment>()
            assertEquals(399, WalletRechargeContainerFragmentArgs.fromBundle(recharge.requireArguments()).fixedRechargeAmount)
            assertEquals(600, StandIns.walletOf("9876500557"))
            assertFalse(agentOf("9876500557").has("primeActivations"))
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

            // a benefit that the server lacks shows the failure, not the details of the one opened before
            StandIns.stored("planBenefits").keys.removeIf { it.endsWith("/online_orders") }
            s.activity.onBackPressedDispatcher.onBackPressed()
            s.tap("Unlimited")
            s.node(s.activity.getString(R.string.general_server_error_occur))
            assertTrue(s.nodes().none { with(s) { it.text() } == "Customers see your products and order from your website" })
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
