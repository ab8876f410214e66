package app.reportcustomer

import android.os.Looper
import androidx.lifecycle.LiveData
import app.data.remote.OmsService
import app.dispatchers.AppCoroutineDispatchers
import app.oms.OmsOrdersStore
import app.providers.ReportAbusiveCustomerExecutor
import app.settings.SettingsStore
import com.alveza.mhcpanel.data.models.request.RequestReportAbusiveCustomer
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportCustomerViewModelTest {

    private val dispatchers =
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val reports = mutableListOf<RequestReportAbusiveCustomer>()
    private var refreshes = 0

    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun viewModel(serverFails: Boolean): ReportCustomerViewModel {
        val oms = answering<OmsService> { name, args ->
            if (name == "reportAbusiveCustomer") {
                if (serverFails) throw IllegalStateException("server down")
                reports += args[0] as RequestReportAbusiveCustomer
            }
            Unit
        }
        val orders = answering<OmsOrdersStore> { name, _ -> if (name == "signalRefresh") refreshes++; Unit }
        return ReportCustomerViewModel(
            orders, ReportAbusiveCustomerExecutor(oms, dispatchers), answering<SettingsStore> { _, _ -> null }
        )
    }

    private fun <T> LiveData<T>.latest(): T? {
        observeForever {}
        return value
    }

    private val request = RequestReportAbusiveCustomer("guid-1", 77, "Abusive on call")

    @Test
    fun aFailedReportSignalsFailureWithoutRefreshing() {
        val viewModel = viewModel(serverFails = true)

        viewModel.reportCustomer(request)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewModel.successEventData.latest()!!.value)
        assertEquals(0, refreshes)
    }

    @Test
    fun submittingNeedsAReasonOrSomeOtherText() {
        val viewModel = viewModel(serverFails = false)
        assertFalse(viewModel.canSubmit.latest()!!)

        viewModel.otherReason.value = "   "
        assertFalse(viewModel.canSubmit.latest()!!)

        viewModel.toggleReason("Abusive language")
        assertTrue(viewModel.canSubmit.latest()!!)

        // Picking the same reason again takes it back.
        viewModel.toggleReason("Abusive language")
        assertFalse(viewModel.canSubmit.latest()!!)
    }
}
