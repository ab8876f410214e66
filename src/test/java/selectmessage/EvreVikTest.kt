package selectmessage

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.customers.addnewcustomer.AddCustomerSuspendFunction
import app.customers.addnewcustomer.AddNewCustomerViewModel
import app.dashboard.DashboardViewModel
import app.login.selection.LoginSelectionViewModel
import backend.AgentServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.data.models.request.customer.DueReminderPaymentLinkRequest
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.ui.evrevik.EvreVikFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sending a customer a due reminder from the message picker, as its screen drives the model that
 * the app's graph gives it, against the agent API stand-in.
 */
@RunWith(DeviceStartRunner::class)
class EvreVikTest {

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
    private val factory = EvreVikFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    private fun idleUntil(done: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun theChosenDueMessageIsRecordedAsAReminderAndSharedWithItsPaymentLink() {
        runBlocking { model(LoginSelectionViewModel::class.java).verifyReCaptchaToken.executeSync("solved-captcha") }
        val request = AddCustomersRequest(listOf(AddCustomersRequest.AddCustomer("Asha", "9876543210")), 1)
        runBlocking { AddCustomerSuspendFunction(model(AddNewCustomerViewModel::class.java), request, "Asha", "9876543210")() }
        model(DashboardViewModel::class.java).fetchAppConfiguration()

        // the screen's link: evreVik?purpose=due_reminder&customerName=Asha&customerNumber=9876543210&amount=250
        val picker = model(EvreVikViewModel::class.java)
        picker.customerName = "Asha"
        picker.customerNumber = "9876543210"
        picker.amount = 250
        picker.purpose = "due"
        val screen = CoroutineScope(Dispatchers.Main)
        val shared = mutableListOf<ShareMessageViewState>()
        screen.launch { picker.uiState.collect {} }
        screen.launch { picker.messageSelection.collect { if (it != null) shared += it } }
        screen.launch { generatePaymentLink(picker, DueReminderPaymentLinkRequest(250, "9876543210"), "due_reminder", 250, "Asha") }
        idleUntil { picker.uiState.value.selectedMessageId().isNotBlank() }

        picker.addCustomerDueReminder(picker.uiState.value.selectedMessageId())
        idleUntil { shared.isNotEmpty() }
        screen.cancel()

        val message = shared.single().completeMessage
        assertTrue(message, message.contains("250") && message.contains(picker.paymentData.paymentURL))
    }
}
