package feature.customers

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.binding.PharmacyDashboardBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** An agent's customers and their due reminders, from the dashboard's links through the Compose screens. */
@RunWith(DeviceStartRunner::class)
class CustomerScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    @Test
    fun aCustomerAddedByNameAndNumberIsListedAndBackFromTheListLeadsHome() {
        AppScreens(StandIns.agents, "9876502901").use { s ->
            s.addCustomer("Asha Rao", "9812345601")
            with(s) { assertTrue(nodes().any { it.text() == "Asha Rao 9812345601" }) }
            // the add screens are gone: Back from the list leads Home, as from the Customers tab
            s.activity.onBackPressedDispatcher.onBackPressed()
            s.screen<HomeFragment>()
            assertEquals(R.id.homeFragment, s.bindingOf<PharmacyDashboardBinding>(s.screen<PharmacyDashboardFragment>()).bottomNavigation.selectedItemId)
        }
    }

    @Test
    fun aCustomerIsUnlinkedFromTheProfilesMenu() {
        AppScreens(StandIns.agents, "9876502902").use { s ->
            s.addCustomer("Asha Rao", "9812345602")
            s.tap("Asha Rao")
            s.node("Total orders")
            s.tap { it.boundsInRoot.top < 56 && it.boundsInRoot.left > 300 }
            s.tap("Delete")
            s.tap("Delete")
            s.tab(com.alveza.mhcpanel.R.id.customersFragment)
            s.node("Add your customers")
            with(s) { assertFalse(nodes().any { it.text().startsWith("Asha Rao") }) }
        }
    }

    @Test
    fun aDueReminderIsSentOnWhatsAppWithItsPaymentLinkAndListedForTheCustomer() {
        AppScreens(StandIns.agents, "9876502903").use { s ->
            s.installWhatsApp()
            s.addCustomer("Asha Rao", "9812345603")
            s.sendDueReminder("Asha Rao", "250")
            val message = s.until("the message shared on WhatsApp") { shadowOf(s.activity).nextStartedActivity }.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(message, message.startsWith("Dear Asha Rao, Rs 250 is due. Pay here: ${StandIns.agents.url()}"))
            s.open("https://links.app.example/dueReminders?customerName=Asha%20Rao&customerNumber=9812345603")
            assertTrue(with(s) { s.node("Asha Rao has ₹250 due").text() }.startsWith("Pending "))
            s.open("https://links.example/myCustomers")
            s.waitFor("the dues pending") { s.shown().contains("Total dues remaining ₹250") }
            s.tap("Asha Rao")
            s.waitFor("the profile's due and reminder") { s.shown().let { "Total amount due ₹ 250" in it && "Pending ₹250" in it } }
        }
    }

    @Test
    fun aDueReminderIsSettledFromItsDetails() {
        AppScreens(StandIns.agents, "9876502904").use { s ->
            s.addCustomer("Asha Rao", "9812345604")
            s.sendDueReminder("Asha Rao", "250")
            s.open("https://links.app.example/dueReminders?customerName=Asha%20Rao&customerNumber=9812345604")
            s.tap("Asha Rao has ₹250 due")
            with(s) { assertEquals(listOf("Customer", "Asha Rao", "Amount due", "₹250"), nodes().map { it.text() }.dropWhile { it != "Customer" }.take(4)) }
            s.tap("Settle")
            s.tap("Confirm")
            s.node("SettleStatus")
            with(s) { assertFalse(nodes().any { it.text() == "Settle" || it.text() == "Remind again" }) }
            s.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(with(s) { s.node("Asha Rao settled ₹250").text() }.startsWith("Settled "))
            s.open("https://links.example/myCustomers")
            s.waitFor("the dues settled") { s.shown().contains("Total dues remaining ₹0 Settled: ₹250") }
        }
    }

    @Test
    fun aRefillReminderIsChosenOnTheProfileAndSharedOnWhatsApp() {
        AppScreens(StandIns.agents, "9876502905").use { s ->
            s.installWhatsApp()
            s.addCustomer("Asha Rao", "9812345605")
            s.tap("Asha Rao")
            s.tap("Refill reminder")
            val message = "Dear Asha Rao, your medicines may be running out. Get your refill at store@example.com."
            s.node(message)
            s.tap("Share")
            val shared = s.until("the message shared on WhatsApp") { shadowOf(s.activity).nextStartedActivity }
            assertEquals(message, shared.getStringExtra(Intent.EXTRA_TEXT))
            assertEquals("919812345605@s.whatsapp.net", shared.getStringExtra("jid"))
        }
    }

    @Test
    fun aVerifiedStoresWebsiteIsSharedFromTheRowSheetToTheCustomerOnWhatsApp() {
        val agent = "9876502907"
        AppScreens(StandIns.agents, agent, approved = true, beforeStart = {
            // test-only: the store's website is live on its domain
            (StandIns.stored("agents")[agent] as JsonObject).apply { addProperty("websiteState", 1); addProperty("siteDomain", "asha.clinicpanel.example") }
        }).use { s ->
            s.installWhatsApp()
            s.addCustomer("Asha Rao", "9812345607")
            with(s) { node("Asha Rao").config[SemanticsActions.OnLongClick].action!!() }
            s.tap("Share website")
            val shared = s.until("the shared message") { shadowOf(s.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SEND } }
            assertEquals("com.whatsapp", shared.`package`)
            assertEquals("919812345607@s.whatsapp.net", shared.getStringExtra("jid"))
            val link = (StandIns.stored("agents")[agent] as JsonObject).get("storeWebsitePreviewLink").asString
            val message = shared.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(message, message.startsWith("Dear Asha Rao, ") && message.contains(link))
        }
    }

    @Test
    fun afterARowMenuReminderTheListTakesTheFirstTap() {
        AppScreens(StandIns.agents, "9876502906").use { s ->
            s.addCustomer("Asha Rao", "9812345606")
            with(s) { node("Asha Rao").config[SemanticsActions.OnLongClick].action!!() }
            s.tap("Remind refill")
            s.node("Share")
            s.activity.onBackPressedDispatcher.onBackPressed()
            s.touch("Asha Rao")
            s.node("Total orders")
        }
    }
}

/** The texts shown, in order. */
private fun AppScreens.shown() = nodes().joinToString(" ") { it.text() }

/** The phone has WhatsApp, which takes the messages and pictures that the app shares. */
internal fun AppScreens.installWhatsApp() {
    val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
    shadowOf(activity.packageManager).addActivityIfNotPresent(whatsApp)
    shadowOf(activity.packageManager).addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_SEND).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataType("text/plain")
        addDataType("image/*")
    })
}

/** Touches the shown Compose node [text] at its middle, as a finger does: whatever lies over it there takes the touch. */
private fun AppScreens.touch(text: String) {
    val (root, node) = until("\"$text\"") {
        windows().flatMap { views(it) }.filter { it.isShown }.filterIsInstance<RootForTest>()
            .firstNotNullOfOrNull { root -> root.semanticsOwner.getAllSemanticsNodes(true).lastOrNull { text in it.text() }?.let { root to it } }
    }
    val at = node.boundsInRoot.center
    val downTime = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        (root as View).dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at.x, at.y, 0))
        idle(100)
    }
}

/** Adds a customer on the customers screen (its onboarding the first time), which then lists them. */
internal fun AppScreens.addCustomer(name: String, number: String) {
    open("https://links.example/myCustomers")
    until("the customers screen") { nodes().firstOrNull { it.text() == "Grow your business with your customers" || it.text().startsWith("Add your customers") } }
    if (nodes().any { it.text() == "Grow your business with your customers" }) {
        scrollTo("Let's get you started")
        tap("Let's get you started")
    }
    scrollTo("Add your customers")
    tap("Add your customers")
    type("Customer name", name)
    type("Customer mobile number", "98abc")
    until("the number left without letters") { nodes().lastOrNull { it.text().trim() == "Customer mobile number" } }
    type("Customer mobile number", number)
    tap("ADD")
    node(name)
}

/** Sends the customer, from their profile, a reminder of the [amount] due, on WhatsApp. */
internal fun AppScreens.sendDueReminder(customer: String, amount: String) {
    tap(customer)
    tap("Due reminder")
    type("Enter amount", amount)
    tap("Continue")
    tap("Send on WhatsApp")
}
