package app.notifications

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.agentnotifications.AgentRepository
import app.login.selection.LoginSelectionViewModel
import app.notification.list.NotificationAdapter
import backend.AgentServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState.NotificationViewState
import com.alveza.mhcpanel.ui.notificationsandoffers.transactional.AgentNotificationsFragment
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
 * The agent's notifications list, through the models that the app's graph gives its screen and the
 * screen's own adapter, against the agent API stand-in: a notification that the server sent is
 * fetched into the list, and tapping its row marks it read and opens its link.
 */
@RunWith(DeviceStartRunner::class)
class NotificationsTest {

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

    @Test
    fun aSentNotificationIsListedAndTappingItsRowMarksItReadAndOpensItsLink() {
        server.sendNotification("Recharge offer", "Add money to your wallet", "https://links.example/rechargeWallet")
        val factory = AgentNotificationsFragment().also { application.androidInjector().inject(it) }.viewModelFactory
        val models = ViewModelProvider(ViewModelStore(), factory)
        runBlocking { models[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        val screen = models[NotificationsAndOffersViewModel::class.java]
        val list = models[AgentRepository::class.java]
        val adapter = NotificationAdapter(screen, list)
        list.viewModelScope.launch { list.notifications.collect { adapter.submitData(it) } }

        // the list fetches the server's notifications and shows the one sent, unread
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.snapshot().items.any { it is NotificationViewState }) break
            Thread.sleep(10)
        }
        val position = adapter.snapshot().items.indexOfFirst { it is NotificationViewState }
        val row = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(application, R.style.Theme_SehatSathi)), R.layout.item_view_notification)
            as NotificationAdapter.NotificationViewHolder.NotificationItemViewHolder
        adapter.onBindViewHolder(row, position)
        assertEquals("Recharge offer", row.binding.titleText.text.toString())

        row.binding.rootLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://links.example/rechargeWallet", screen.deepLinkEvents.value!!.value.toString())
        assertTrue(screen.notificationMarkAsReadUseCase.notificationsRepository.getAllNotifications().single().isMarkedAsRead)
    }
}
