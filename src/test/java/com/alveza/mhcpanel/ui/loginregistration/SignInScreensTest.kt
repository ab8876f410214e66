package com.alveza.mhcpanel.ui.loginregistration

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import app.binding.AgentNotificationsBinding
import app.binding.AgentRegistrationBinding
import app.binding.DistributorDashboardBindingBase
import app.binding.LoginSelectionBindingBase
import app.binding.NotificationItemBinding
import app.binding.PharmacyDashboardBinding
import app.databinding6.MapFragmentBindingBase
import app.timer2.UnreadBadgeDrawable
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.common_ui.maps.MapFragment
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment
import com.alveza.mhcpanel.feature_home.ui.verified.VerifiedAnimationFragment
import com.alveza.mhcpanel.feature_ledger.dashboard.LedgerDashboardFragment
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment
import com.alveza.mhcpanel.freshComposeDispatchers
import com.alveza.mhcpanel.signInNewAgent
import com.alveza.mhcpanel.startApp
import com.alveza.mhcpanel.ui.MainActivity
import com.alveza.mhcpanel.ui.dashboard.distributor.DistributorDashboardFragment
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import com.alveza.mhcpanel.ui.loginregistration.register.RegistrationFragment
import com.alveza.mhcpanel.ui.notificationsandoffers.transactional.AgentNotificationsFragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Proxy
import com.google.android.gms.maps.model.PointOfInterest
import com.google.gson.Gson
import com.google.gson.JsonObject
import coil.request.SuccessResult
import coil.result
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in jobs from the app's start, through their screens, against the agent API stand-in:
 * the first launch's language, sign-in with the OTP, registration, Truecaller's absence, the guest,
 * the sign-in link, the dashboard's tabs, and a distributor's own dashboard.
 */
@RunWith(DeviceStartRunner::class)
class SignInScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val preferences get() = application.agentPreferences
    private val factory get() = LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun signedInAgent(): Agent = Gson().fromJson(preferences.authSecret, Agent::class.java)

    /** On the dashboard, the agent allows the notifications that its dialog asks for, as its window stands over the dashboard. */
    private fun AppScreens.onDashboard() {
        waitFor("the dashboard") { activity.navController!!.currentDestination!!.id == R.id.pharmacyDashboardFragment }
        idle(1000)
        allowNotifications()
    }

    @Test
    fun aNewInstallAsksForTheLanguageAndTheNextStartGivesEnglishBack() {
        signInNewAgent(server, factory, "9876500103")
        preferences.clearSession()
        startApp {
            chooseLanguage(hindi = true)
            assertEquals("आगे बढ़ें", bindingOf<LoginSelectionBindingBase>(screen<LoginSelectionFragment>()).nextButton.text.toString())
            assertEquals(R.id.loginRegistrationFragment, activity.navController!!.currentDestination!!.id)
            assertEquals("hi", preferences.preferredLanguage)
        }
        // the next start, signed out: English chosen, the screens read in English again
        startApp {
            chooseLanguage(hindi = false)
            assertEquals("Next", bindingOf<LoginSelectionBindingBase>(screen<LoginSelectionFragment>()).nextButton.text.toString())
            enterNumber("9876500103")
            enterOtp(server, "9876500103")
            onDashboard()
        }
        // signed in, the start after opens the dashboard in the activity it made, once
        freshComposeDispatchers()
        val start = Robolectric.buildActivity(MainActivity::class.java)
        val made = start.get()
        AppScreens(start.setup()).use {
            it.onDashboard()
            it.idle(1000)
            assertSame(made, it.activity)
        }
    }

    @Test
    fun aRegisteredAgentSignsInWithTheOtpThatTheServerSent() {
        signInNewAgent(server, factory, "9876500101")
        preferences.clearSession()
        startApp {
            chooseLanguage(hindi = false)
            enterNumber("9876500101")
            enterOtp(server, "9876500101")
            onDashboard()
            // the dashboard opens on Home, with a tab for each of its top screens, which a tap opens
            val tabs = bindingOf<PharmacyDashboardBinding>(screen<PharmacyDashboardFragment>()).bottomNavigation
            screen<HomeFragment>()
            assertEquals(R.id.homeFragment, tabs.selectedItemId)
            assertEquals(listOf("Home", "Customers", "Orders", "Insights"), tabs.menu.children.map { it.title.toString() }.toList())
            tab(R.id.nav_graph_oms_chat)
            screen<OmsOrdersFragment>()
            tab(R.id.homeFragment)
            screen<HomeFragment>()
        }
        assertEquals("9876500101", signedInAgent().phoneNumber)
    }

    @Test
    fun aNewNumberRegistersWithTheAgentsNameAndTheStorePlaceOnTheMap() = startApp {
        chooseLanguage(hindi = false)
        enterNumber("9876500102")
        enterOtp(server, "9876500102")
        val registration = screen<RegistrationFragment>()
        val form = bindingOf<AgentRegistrationBinding>(registration)
        form.emailInput.setText("Asha Rao")
        form.phoneInput.setText("Asha Medicals")
        assertFalse(form.continueButton.isEnabled)

        // the store's place: the map (Google Play services' own view) is handed in, the agent taps the store on it
        form.nameInput.performClick()
        val map = screen<MapFragment>()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        map.onMapReady(standInMap())
        map.onPoiClick(PointOfInterest(LatLng(12.97, 77.59), "store", "Asha Medicals, 12 Market Road"))
        bindingOf<MapFragmentBindingBase>(map).confirmLocationButton.performClick()

        // back on the form, its view made anew
        val placed = bindingOf<AgentRegistrationBinding>(screen<RegistrationFragment>())
        waitFor("the place on the form") { placed.continueButton.isEnabled }
        placed.continueButton.performClick()
        onDashboard()
        val agent = signedInAgent()
        assertEquals("Asha Rao", agent.name)
        assertEquals("12.97,77.59", agent.location)
    }

    @Test
    fun withoutTruecallerTheNumberFieldTakesTheTypedNumber() = startApp {
        chooseLanguage(hindi = false)
        val signIn = bindingOf<LoginSelectionBindingBase>(screen<LoginSelectionFragment>())
        // the field offers Truecaller's profile first; the stand-in SDK is never usable
        signIn.loadingView.performClick()
        assertTrue(signIn.mobileNumberInput.hasFocus())
        enterNumber("9876500104")
        screen<LordeNixVerificationFragment>()
        waitFor("the OTP") { server.otpSentTo("9876500104") != null }
    }

    @Test
    fun aGuestGoesOnWithoutAnAccount() = startApp {
        chooseLanguage(hindi = false)
        bindingOf<LoginSelectionBindingBase>(screen<LoginSelectionFragment>()).secondaryButton.performClick()
        onDashboard()
        assertTrue(signedInAgent().isGuest)
    }

    @Test
    fun aSignInLinkSignsTheAgentInWithItsToken() {
        signInNewAgent(server, factory, "9876500106")
        val token = preferences.authToken
        preferences.clearSession()
        startApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/directLogin?token=$token"))) {
            onDashboard()
        }
        assertEquals("9876500106", signedInAgent().phoneNumber)
    }

    @Test
    fun aDistributorSignsInToItsDashboardWithItsNameNotificationsAndUnreadCount() {
        signInNewAgent(server, factory, "9876500107")
        server.setWorkPlaceType("9876500107", "DISTRIBUTOR")
        // the store's picture, uploaded earlier: the cover of the agent's store pictures, whose version the server raised
        StandIns.stored("files")["store-front"] = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        (StandIns.stored("agents")["9876500107"] as JsonObject).apply {
            add("storePicturesV2", Gson().toJsonTree(listOf(Agent.QuaraDorV2("front", 1, "${server.url()}/files/store-front", "", true, true, "image/png", "front"))))
            addProperty("stpicVersion", 1)
        }
        server.sendNotification("New deals", "Fresh stock from your distributor", "https://links.app.example/agentHome")
        preferences.clearSession()
        startApp {
            chooseLanguage(hindi = false)
            enterNumber("9876500107")
            enterOtp(server, "9876500107")
            val dashboard = bindingOf<DistributorDashboardBindingBase>(screen<DistributorDashboardFragment>())
            waitFor("the agent's name") { dashboard.nameText.text.toString() == "Asha Rao" }
            // its tabs: Home, where it opens
            assertEquals(listOf("Home"), dashboard.bottomNavigation.menu.children.map { it.title.toString() }.toList())
            assertEquals(R.id.homeFragment, dashboard.bottomNavigation.selectedItemId)
            // the dashboard's start downloads the store's picture, which its toolbar shows
            val picture = until("the store's picture downloaded") { dashboard.viewModel.messageLive.value }
            assertTrue(File(picture).isFile)
            val shown = until("the store's picture on the toolbar") { (dashboard.profileImage.result as? SuccessResult)?.takeIf { it.request.data.toString() == picture } }
            assertSame(shown.drawable, dashboard.profileImage.drawable)
            val notifications = dashboard.toolbar.menu.findItem(R.id.dashboard_notification)
            click(until("the notifications item") { views(dashboard.toolbar).singleOrNull { it is ActionMenuItemView && it.itemData == notifications } })
            val list = bindingOf<AgentNotificationsBinding>(screen<AgentNotificationsFragment>()).notificationsRecycler
            val row = until("the notification's row") {
                (0 until list.childCount).firstNotNullOfOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? NotificationItemBinding)?.takeIf { row -> row.titleText.text.toString() == "New deals" } }
            }
            // unread, its row shows the unread mark
            assertTrue(row.unreadIndicatorCard.isShown && row.unreadIndicatorCard.width > 0 && row.unreadIndicatorCard.height > 0)
            // back on the dashboard's home, the notification is counted unread on the toolbar
            activity.onBackPressedDispatcher.onBackPressed()
            screen<HomeFragment>()
            waitFor("the unread count") {
                ((notifications.icon as LayerDrawable).findDrawableByLayerId(R.id.ic_notification_count) as? UnreadBadgeDrawable)?.text == "1"
            }
            // Home's wallet card opens the agent's wallet
            card("Wallet")
            screen<LedgerDashboardFragment>()
            // the notification, whose link is Home, opened from there leaves one Home, and Back then leaves the app
            click(until("the notifications item") { views(dashboard.toolbar).singleOrNull { it is ActionMenuItemView && it.itemData == notifications } })
            click("New deals")
            val tabs = NavHostFragment.findNavController(screen<HomeFragment>())
            idle(1000)
            assertEquals(listOf(R.id.homeFragment), tabs.currentBackStack.value.map { it.destination.id } - R.id.nav_graph_pharmacy_dashboard)
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun anApprovedAgentSeesTheVerificationAnimationOnceAndBackFromHomeThenLeavesTheApp() {
        // approved by the back office, its animation not played yet
        AppScreens(server, "9876500108", approved = true) { (StandIns.stored("agents")["9876500108"] as JsonObject).remove("aprLAPlayed") }.use {
            val tabs = NavHostFragment.findNavController(it.screen<VerifiedAnimationFragment>())
            fun screens() = tabs.currentBackStack.value.map { entry -> entry.destination.id } - R.id.nav_graph_pharmacy_dashboard
            it.idle(1000)
            assertEquals(listOf(R.id.homeFragment, R.id.verifiedAnimationFragment), screens())
            it.click("Go to home")
            it.screen<HomeFragment>()
            it.idle(1000)
            assertEquals(listOf(R.id.homeFragment), screens())
            it.waitFor("the played animation on the server") { (StandIns.stored("agents")["9876500108"] as JsonObject)["aprLAPlayed"]?.asBoolean == true }
            it.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(it.activity.isFinishing)
        }
    }

    /**
     * The map that Google Play services would show, which Robolectric has not: its camera rests
     * where the screen moves it.
     */
    private fun standInMap(): GoogleMap {
        var target = LatLng(0.0, 0.0)
        fun <T> standIn(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                answer(method.name, args) ?: when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Float.TYPE -> 0f
                    else -> null
                }
            })
        CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate::class.java) { _, args -> ObjectWrapper.wrap(args!![0] as LatLng) })
        return GoogleMap(standIn(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "moveCamera" -> { target = ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as LatLng; null }
                "getCameraPosition" -> CameraPosition(target, 15f, 0f, 0f)
                "getUiSettings" -> standIn(IUiSettingsDelegate::class.java) { _, _ -> null }
                else -> null
            }
        })
    }
}
