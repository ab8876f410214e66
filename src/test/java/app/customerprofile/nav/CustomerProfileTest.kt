package app.customerprofile.nav

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.duereminder.DueRemindersViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_customers.ui.profile.CustomerProfileFragment
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The due reminders list through the model that the app's graph gives it, against the agent API
 * stand-in on this machine.
 */
@RunWith(DeviceStartRunner::class)
class CustomerProfileTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = CustomerProfileFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    private fun waitFor(done: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun theDueRemindersTabOfTheChosenTypeIsTheSelectedOne() {
        val reminders = model(DueRemindersViewModel::class.java)
        val state = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            reminders.viewState.first { tabs -> tabs.tabTypes.any { it.isSelected && it.type == "settled" } }
        }
        reminders.transactionType.value = "settled"
        waitFor { state.isCompleted }
        assertEquals(listOf("settled"), runBlocking { state.await() }.tabTypes.filter { it.isSelected }.map { it.type })
    }
}
