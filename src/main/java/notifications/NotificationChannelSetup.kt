/*
 * On Android O and later, deletes every channel id listed in NotificationChannels.channelIds, then
 * creates one channel per entry in channelSpecs, and on debug builds also creates a "testing"
 * channel. The deleted ids are unversioned or older names, while the created ones are the _v1 ids
 * from the specs, so each start leaves only the versioned channels from this setup. Importance
 * depends on whether a channel has a sound in soundResIds.
 */
package notifications

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import app.init.ApplicationInitializer
import buildinfo2.BuildUtils
import com.alveza.mhcpanel.base.utils.extensions.BuildType

class NotificationChannelSetup(
    private val notificationChannels: NotificationChannels
): ApplicationInitializer {

    override fun initialize(application: Application) {
        // Notification channels are available for Oreo +
        if (BuildUtils.isApiLevelAtLeast(Build.VERSION_CODES.O)) {
            // Delete old channels
            notificationChannels.run {
                for (channelId in NotificationChannels.channelIds) {
                    notificationManager.deleteNotificationChannel(channelId)
                }
            }
            // Create channels with specs map
            notificationChannels.run {
                for (channelSpec in NotificationChannels.channelSpecs) {
                    // Lookup uses the versioned id: oms_new_order_v1 has a sound entry and gets
                    // IMPORTANCE_HIGH, while consultation_v1 has none and gets IMPORTANCE_DEFAULT.
                    val channelImportance = if(channelSpec.value.channelId in NotificationChannels.soundResIds.keys)
                        NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT

                    val channel = createChannel(
                        channelId = channelSpec.value.channelId,
                        channelName = channelSpec.value.channelName,
                        channelDesc = channelSpec.value.channelDesc,
                        channelImportance = channelImportance,
                        soundResId = NotificationChannels.soundResIds[channelSpec.value.channelId]
                    )
                    notificationManager.createNotificationChannel(channel)
                }
            }
            // Created only on debug builds, with high importance and no custom sound.
            if (BuildUtils.buildType == BuildType.DEBUG)
                notificationChannels.run {
                    notificationManager.createNotificationChannel(createChannel(
                        channelId = "testing",
                        channelName = "Testing Purpose",
                        channelDesc = "For testing purpose only",
                        channelImportance = NotificationManager.IMPORTANCE_HIGH,
                        soundResId = null
                    ))
                }
        }
    }

}
