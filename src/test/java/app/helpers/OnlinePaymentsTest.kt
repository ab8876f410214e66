package app.helpers

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.customers.addnewcustomer.AddCustomerSuspendFunction
import app.customers.addnewcustomer.AddNewCustomerViewModel
import app.databinding.OnlinePaymentDetailsBinding
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState
import com.alveza.mhcpanel.feature_jalrilix.ui.galvevex.GalveVexFragment
import com.alveza.mhcpanel.feature_jalrilix.ui.transactiondetails.OnlinePaymentDetailsFragment
import feature.customers.addCustomer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The online payments screen's model through the app's graph, against the agent API stand-in: a
 * customer's online payment is held while the agent has no payout details; and the screen's row of a payment, which
 * opens its details, closed by their close icon.
 */
@RunWith(DeviceStartRunner::class)
class OnlinePaymentsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = GalveVexFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    @Test
    fun aCustomersOnlinePaymentIsListedOnHold() {
        runBlocking { model(LoginSelectionViewModel::class.java).verifyReCaptchaToken.executeSync("solved-captcha") }
        val request = AddCustomersRequest(listOf(AddCustomersRequest.AddCustomer("Asha", "9876543210")), 1)
        runBlocking { AddCustomerSuspendFunction(model(AddNewCustomerViewModel::class.java), request, "Asha", "9876543210")() }
        server.payOnline("9876543210", "Asha", 25050)

        val payments = model(GalveVexViewModel::class.java)
        val presenter = object : PagingDataPresenter<JalriLixTransactionViewState>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<JalriLixTransactionViewState>) {}
        }
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { payments.jalriLixState.collectLatest { presenter.collectFrom(it) } }
        scope.launch { payments.viewState.collect {} }
        for (wait in 1..1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (payments.viewState.value.onlinePaymentData.onHoldCount == 1 && presenter.snapshot().items.size >= 2) break
            Thread.sleep(10)
        }
        scope.cancel()

        val items = presenter.snapshot().items
        assertEquals(JalriLixTransactionViewState.JalriLixHeader, items.first())
        val payment = (items[1] as JalriLixTransactionViewState.Transaction).transaction
        assertEquals("Asha" to 0, payment.vpaHolderName to payment.codedStatus)
        val state = payments.viewState.value
        assertEquals("\u20b9250.5", state.onlinePaymentData.getOnHoldAmountInRupee)
        assertEquals(listOf("On Hold" to "1", "Money Received" to "0"), state.tabTypes.map { it.tabName to it.tabValue })
    }

    @Test
    fun aPaymentsRowShowsItsTitleTimeAmountAndStatus() {
        AppScreens(server, "9876504701").use { app ->
            app.addCustomer("Ravi", "9876543219")
            server.payOnline("9876543219", "Ravi", 12000)
            app.open("https://deeplinks.example/galveVex")
            val row = app.until("the payment's row") { app.nodes().map { with(app) { it.text() } }.lastOrNull { it.startsWith("Payment for one order") } }
            assertTrue(row, Regex("Payment for one order .+ ₹120 On hold").matches(row))
            // the row opens the payment's details, whose close icon shows and returns to the list
            app.tap { with(app) { it.text() } == row }
            app.click(app.bindingOf<OnlinePaymentDetailsBinding>(app.screen<OnlinePaymentDetailsFragment>()).paymentDetailsToolbarIcon)
            app.screen<GalveVexFragment>()
        }
    }
}
