/*
 * Posts one tray notification per reward payload. It looks up the rewards channel spec and drops
 * payloads without a title. It then passes the title, message, image URL, channel sound and a
 * fresh id to GeneralNotificationBuilder.
 */
package app.di.providers

import android.content.Context
import app.notification.GeneralNotificationBuilder
import com.alveza.mhcpanel.data.models.payload.flyy.FlyyNotificationPayload
import remoteconfig.RemoteConfig
import java.util.concurrent.atomic.AtomicInteger
import notifications.NotificationChannels
import javax.inject.Inject

class FlyyNotificationPoster @Inject constructor(
    remoteConfig: RemoteConfig,
    private val context: Context,
    private val sehatSathiNotificationChannels: NotificationChannels,
    private val notificationBuilder: GeneralNotificationBuilder,
) {

    /**
     * incrementAndGet bumps the counter before returning it, so the first id is 11, then 12, and
     * so on. The atomic counter keeps ids distinct even when calls come from several threads.
     */
    private val notificationIdCounter = AtomicInteger(FLYY_NOTIFICATION_ID_START)

    init {
        remoteConfig.getBoolean("FLYY_SERVICE_ENABLED")
    }

    fun showNotification(payload: FlyyNotificationPayload) {
        // Throws IllegalArgumentException if the map has no "rewards" entry. This lookup runs
        // before the title check, so it can throw even for payloads that would be skipped.
        val channelSpec =
            requireNotNull(
                NotificationChannels.channelSpecs["rewards"],
            )
        // The large icon is shown unless the rewards spec resolves to the general_v1 channel.
        val useLargeIcon = channelSpec.channelId != "general_v1"

        // A null or whitespace-only title posts nothing and uses no id.
        if (payload.title.isNullOrBlank()) {
            return
        }

        notificationBuilder.showNotification(
            GeneralNotificationBuilder.NotificationTrayItems(
                notificationIdCounter.incrementAndGet(),
                payload.title,
                payload.message,
                channelSpec,
                useLargeIcon,
                payload.imageUrl,
                sehatSathiNotificationChannels.getSoundResId(channelSpec.channelId),
                null,
            ),
        )
    }

    private companion object {
        const val FLYY_NOTIFICATION_ID_START = 10
    }
}
