package notifications

import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import com.alveza.mhcpanel.fcm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationChannelSetupTest {

    @Test
    fun startCreatesTheVersionedChannelsAndDropsTheLegacyOnes() {
        val app = RuntimeEnvironment.getApplication()
        val manager = NotificationManagerCompat.from(app)
        manager.createNotificationChannel(
            android.app.NotificationChannel("general", "General", NotificationManager.IMPORTANCE_LOW)
        )

        NotificationChannelSetup(NotificationChannels(manager, app)).initialize(app)

        assertNull(manager.getNotificationChannel("general"))
        val newOrder = manager.getNotificationChannel("oms_new_order_v1")!!
        assertEquals(NotificationManager.IMPORTANCE_HIGH, newOrder.importance)
        assertEquals(
            "android.resource://${app.packageName}/${R.raw.order_received_8khz_good_quality}",
            newOrder.sound.toString()
        )
        // A channel without its own sound keeps the default importance and the system sound.
        val consultation = manager.getNotificationChannel("consultation_v1")!!
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, consultation.importance)
        assertTrue(consultation.sound.toString() != newOrder.sound.toString())
    }
}
