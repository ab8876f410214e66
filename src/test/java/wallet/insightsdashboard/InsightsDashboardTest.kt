package wallet.insightsdashboard

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.deeplink.DeeplinkEvent
import app.insights.dashboard.InsightsDashboardViewState
import app.insights.dashboard.InsightsSection
import app.customers.addnewcustomer.AddCustomerSuspendFunction
import app.customers.addnewcustomer.AddNewCustomerViewModel
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.feature_wallet.ui.insightsdashboard.InsightsDashboardFragment
import feature.customers.addCustomer
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The insights dashboard through the model that the app's graph gives its screen, against the
 * agent API stand-in on this machine.
 */
@RunWith(DeviceStartRunner::class)
class InsightsDashboardTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val fragment = InsightsDashboardFragment().also { application.androidInjector().inject(it) }

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[type]

    @Test
    fun theDashboardShowsTheAgentsStatsAndASectionOpensItsDetails() {
        runBlocking { model(LoginSelectionViewModel::class.java).verifyReCaptchaToken.executeSync("solved-captcha") }
        // a customer of the agent pays online for an order this month
        val request = AddCustomersRequest(listOf(AddCustomersRequest.AddCustomer("Asha", "9876543210")), 1)
        runBlocking { AddCustomerSuspendFunction(model(AddNewCustomerViewModel::class.java), request, "Asha", "9876543210")() }
        server.payOnline("9876543210", "Asha", 25050)
        val dashboard = model(InsightsDashboardViewModel::class.java)
        var state = InsightsDashboardViewState.DEFAULT
        dashboard.viewModelScope.launch { dashboard.viewState.collect { state = it } }
        fun header() = state.summaryItems.firstOrNull() as InsightsSection.InsightsHeaderSection?
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (header()?.items?.first()?.value != null) break
            Thread.sleep(10)
        }
        // its business is that sale; no purchase is billed to it
        assertEquals(listOf("₹250.5", "₹0"), header()!!.items.map { it.value })
        val rows = state.summaryItems.filterIsInstance<InsightsSection.InsightsRow>()
        // only the server's sections that allow a detailed view show the chevron
        assertEquals(listOf(true, false, false), rows.map { it.showChevron })
        assertEquals(InsightsSection.InsightsFooterItem, state.summaryItems.last())

        // the navigator hands an event only to a screen that is waiting for it
        val event = runBlocking {
            val next = async(start = CoroutineStart.UNDISPATCHED) {
                fragment.navigator.eventFlow().first { it is DeeplinkEvent.Navigate }
            }
            rows.first().onClick()
            withTimeout(5_000) { next.await() }
        } as DeeplinkEvent.Navigate
        assertEquals(
            "https://links.app.example/insightsDetails?insightsId=customerOrders&filterHint=thisMonth",
            event.uri.toString()
        )
    }

    @Test
    fun theSectionsShowTheirFiguresAndTheTotalsAndSectionsOpenTheirDetails() {
        AppScreens(server, "9876504801").use { app ->
            // a customer pays online for an order, and a distributor bills the agent
            app.addCustomer("Asha", "9876543211")
            server.payOnline("9876543211", "Asha", 25050)
            server.billOrders("9876504801", 2, 400)
            app.tab(com.alveza.mhcpanel.R.id.insightsDashboardFragment)
            // the first visit shows the intro, which leads on to the dashboard
            app.tap("View insights")
            // each section shows its figures under its title: the sales, each service, and, below the screen's edge, the website's counts
            val sections = listOf(
                "Orders Orders completed and sales made ₹250.5",
                "Services Services given at your store Consultations ₹0 Aayu cards ₹0 Lab tests ₹0"
            )
            app.waitFor("the sections' figures") { app.nodes().map { with(app) { it.text() } }.containsAll(sections) }
            app.withText("| Sales")

            // the total purchase opens its details, whose table lists the distributor's bills
            app.tap("₹400")
            app.node("Orders billed by distributors")
            app.node("₹400")
            // the orders section opens its own
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.tap("Orders")
            app.node("Customer orders")
            app.activity.onBackPressedDispatcher.onBackPressed()
            assertEquals("Website Website views 0 App installs 0", with(app) { app.scrollTo("Website views").text() })
        }
    }
}
