package customers.reminder

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.events.InvokeError
import app.events.InvokeIdle
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.data.models.request.customer.UpdateReminderRequest
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.feature_customers.ui.customers.CustomersFragment
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The due reminder details screen's model, as the app's graph builds it: what an update of the
 * reminder (settle, remind again) leaves on the screen.
 */
@RunWith(DeviceStartRunner::class)
class DueReminderDetailsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = CustomersFragment().also { application.androidInjector().inject(it) }.viewModelFactory
    private val viewModel = ViewModelProvider(ViewModelStore(), factory)[DueReminderDetailsViewModel::class.java]
    private val reminder = DueReminderResponse.Item(
        1, "m1", "", "", 7, "9876543210", "Asha", 0L, false, 250, "due", 0L, 0L, null, null
    )

    private fun update(settled: Boolean?, vararg states: app.events.InvokeState<DueReminderResponse>) = runBlocking {
        val collector = UpdateReminderResultCollector(viewModel, UpdateReminderRequest(1, settled, "9876543210", "due"))
        states.forEach { collector.emit(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFailedUpdateLeavesTheReminderAsItWasAndShowsTheServerError() {
        update(true, InvokeIdle, InvokeError(IOException("offline")))

        assertFalse(viewModel.isReminderSettled.value)
        assertFalse(viewModel.isLoading.value)
        val message = runBlocking { viewModel.shareMessageSender.messageFlow.first { it != null } }!!
        assertEquals(
            application.getString(com.alveza.mhcpanel.feature_customers.R.string.general_server_error_occur),
            message.message.asString(application),
        )
    }
}
