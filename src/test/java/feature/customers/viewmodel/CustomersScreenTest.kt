package feature.customers.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.customers.addnewcustomer.AddCustomerSuspendFunction
import app.customers.addnewcustomer.AddNewCustomerViewModel
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.feature_customers.ui.customers.CustomersFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The customers screen through the models that the app's graph gives it, against the agent API
 * stand-in on this machine (the serverUrl setting points the app at it).
 */
@RunWith(DeviceStartRunner::class)
class CustomersScreenTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = CustomersFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    @Test
    fun aCustomerThatTheAgentAddsCountsInTheCustomersStats() {
        runBlocking { model(LoginSelectionViewModel::class.java).verifyReCaptchaToken.executeSync("solved-captcha") }
        val addModel = model(AddNewCustomerViewModel::class.java)
        val request = AddCustomersRequest(listOf(AddCustomersRequest.AddCustomer("Asha", "9876543210")), 1)
        runBlocking { AddCustomerSuspendFunction(addModel, request, "Asha", "9876543210")() }

        val customers = model(CustomersViewModel::class.java)
        customers.fetchDashboardStatsCoroutine()
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (customers.dashboardStats.value != null) break
            Thread.sleep(10)
        }
        assertEquals(1, customers.dashboardStats.value!!.totalCustomers)
        assertEquals(1, customers.dashboardStats.value!!.totalAddedCustomers)
    }
}
