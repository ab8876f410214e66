package app.factories

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.work.WorkManager
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.signInNewAgent
import com.alveza.mhcpanel.tasks.NotificationIncStatCounter
import com.alveza.mhcpanel.startApp
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseMessagingService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push to the app, through MoEngage's messaging service (the manifest's) to the app's own
 * handler: it shows the notification, and queues its received count (NotificationIncStatCounter,
 * which NotificationStatCounterTest runs against the server) and the orders' refresh (UpdateOrders).
 */
@RunWith(DeviceStartRunner::class)
class PushTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication

    @Test
    fun anOrderPushShowsItsNotificationAndQueuesItsCountAndTheOrdersRefresh() {
        signInNewAgent(server, LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory, "9876500109")
        startApp {
            waitFor("the dashboard") { activity.navController!!.currentDestination!!.id == R.id.pharmacyDashboardFragment }
            val push = Bundle().apply {
                putString("action", "oms_order_updated")
                putString("nid", "41")
                putString("opsnid", "41")
                putString("title", "New order")
                putString("body", "Ravi placed an order")
                putString("channelId", "general")
            }
            Robolectric.buildService(MoEFireBaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))

            val notifications = shadowOf(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
            assertEquals("New order", shadowOf(notifications.allNotifications.last()).contentTitle.toString())
            // its received count and the orders' refresh wait for the network as work of their own
            val work = WorkManager.getInstance(application)
            assertTrue(work.getWorkInfosByTag(NotificationIncStatCounter::class.java.name).get().isNotEmpty())
            assertTrue(work.getWorkInfosForUniqueWork("update_orders").get().isNotEmpty())
        }
    }
}
