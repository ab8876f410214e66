package duereminder

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.customers.addnewcustomer.AddCustomerSuspendFunction
import app.customers.addnewcustomer.AddNewCustomerViewModel
import app.dashboard.DashboardViewModel
import app.duereminder.DueRemindersViewModel
import app.duereminder.upload.AddNewDueReminderViewModel
import app.login.selection.LoginSelectionViewModel
import backend.AgentServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.ui.customers.CustomersFragment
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
 * Adding a due reminder as the screen's handlers do it, through the models that the app's graph
 * gives, against the agent API stand-in: the reminder's message carries the amount and payment
 * link, and the reminder is then listed among the customer's due ones.
 */
@RunWith(DeviceStartRunner::class)
class AddNewDueReminderTest {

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
    private val factory = CustomersFragment().also { application.androidInjector().inject(it) }.viewModelFactory
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    private fun idleUntil(done: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aDueReminderThatTheAgentSendsIsListedAsDue() {
        runBlocking { model(LoginSelectionViewModel::class.java).verifyReCaptchaToken.executeSync("solved-captcha") }
        val request = AddCustomersRequest(listOf(AddCustomersRequest.AddCustomer("Asha", "9876543210")), 1)
        runBlocking { AddCustomerSuspendFunction(model(AddNewCustomerViewModel::class.java), request, "Asha", "9876543210")() }
        // the dashboard loads the app's configuration, which holds the reminder messages
        model(DashboardViewModel::class.java).fetchAppConfiguration()
        lateinit var reminder: AddNewDueReminderViewModel
        idleUntil {
            reminder = model(AddNewDueReminderViewModel::class.java)
            shadowOf(Looper.getMainLooper()).idle()
            reminder.uploadedFileUrl.value.isNotBlank()
        }
        val shared = mutableListOf<ShareMessageViewState>()
        scope.launch { reminder.viewState.collect {} }
        scope.launch { reminder.shareMessageFlow.collect { shared += it } }
        reminder.reminderTitle.value = "Asha"
        reminder.reminderDate.value = "9876543210"
        AmountInputHandler(reminder)("250")
        idleUntil { reminder.viewState.value.amount == "250" }

        ContinueHandler(reminder)(reminder.viewState.value)
        idleUntil { reminder.viewState.value.shareMessage != null }
        val message = reminder.viewState.value.shareMessage!!
        val paymentLink = reminder.viewState.value.paymentData!!.paymentURL
        assertTrue(message.completeMessage, message.completeMessage.contains("250") && message.completeMessage.contains(paymentLink))
        UploadReminderInvoiceFunction(reminder)(message)
        idleUntil { shared.isNotEmpty() }
        assertEquals(message, shared.single())

        val reminders = model(DueRemindersViewModel::class.java)
        val listed = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<DueReminderResponse.Item>() {
                override fun areItemsTheSame(old: DueReminderResponse.Item, new: DueReminderResponse.Item) = old.reminderId == new.reminderId
                override fun areContentsTheSame(old: DueReminderResponse.Item, new: DueReminderResponse.Item) = old == new
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
        )
        scope.launch { reminders.reminders.collectLatest { listed.submitData(it) } }
        reminders.customerPhoneNumber.value = "9876543210"
        reminders.transactionType.value = "due"
        idleUntil { listed.itemCount > 0 }
        scope.cancel()
        val item = listed.snapshot().items.single()
        assertEquals(250, item.amount)
        assertEquals("Asha", item.customerName)
        assertEquals(paymentLink, item.paymentLink)
    }
}
