/*
 * Holds the static channel tables and builds Android NotificationChannel objects from them.
 * channelIds lists ids to delete, channelSpecs maps a short key to a versioned id, name and
 * description, and soundResIds maps the versioned ids to raw sound resources. createChannel
 * applies the description, badge, public lockscreen visibility and an optional sound, and
 * getChannelSpec resolves a key with a fallback to the general spec.
 */
package notifications

import android.app.NotificationChannel
import android.content.Context
import android.media.AudioAttributes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.emoji2.text.AppHelpers

class NotificationChannels(
    val notificationManager: NotificationManagerCompat,
    val context: Context
) {
    companion object{
        /**
         * Contains the short keys of channelSpecs plus older capitalized names, but none of the
         * _v1 ids, so the setup never deletes the channels it creates.
         */
        val channelIds = listOf(
            // delete olds
            "sync",
            "Sync",
            "chat",
            "Chats",
            "Consultation Updates",
            "General",
            "Rewards",
            "consultation",
            "general",
            "oms",
            "oms_offer_accepted",
            "oms_new_order",
            "rewards",
        )
        val channelSpecs = hashMapOf(
            "consultation" to Channel(
                channelId = "consultation_v1",
                channelName = "Consultation Updates",
                channelDesc = "Get your consultation updates",
            ),
            "general" to Channel(
                channelId = "general_v1",
                channelName = "General",
                channelDesc = "Example Care useful information & updates",
            ),
            "oms" to Channel(
                channelId = "oms_v1",
                channelName = "Order Medicine",
                channelDesc = "Order related updates",
            ),
            "oms_offer_accepted" to Channel(
                channelId = "oms_offer_accepted_v1",
                channelName = "OMS Charges Accepted by Customer",
                channelDesc = "When customer accepts the charges sent by you for the order.",
            ),
            "oms_new_order" to Channel(
                channelId = "oms_new_order_v1",
                channelName = "Oms New Order",
                channelDesc = "When new order created",
            ),
            "rewards" to Channel(
                channelId = "rewards_v1",
                channelName = "Rewards",
                channelDesc = "For rewards and updates",
            ),

        )
        /**
         * Keyed by the _v1 channelId values, not by the short channelSpecs keys; any channel
         * listed here is given high importance by the setup.
         */
        val soundResIds = mapOf(
            "oms_new_order_v1" to com.alveza.mhcpanel.fcm.R.raw.order_received_8khz_good_quality, // oms_new_order
            "oms_offer_accepted_v1" to com.alveza.mhcpanel.fcm.R.raw.order_updates_8khz_good_quality, // oms_offer_accepted
            "general_v1" to com.alveza.mhcpanel.fcm.R.raw.general_notification_8khz_good_quality,
        )
    }
    data class Channel(
        val channelId: String,
        val channelName: String,
        val channelDesc: String,
    )

    fun createChannel(
        channelId: String,
        channelName: String,
        channelDesc: String,
        channelImportance: Int,
        soundResId: Int?,
    ): NotificationChannel {
        /**
         * This constructor needs API 26, so callers must check the API level first, as the setup
         * does.
         */
        val channel = NotificationChannel(
            channelId, channelName, channelImportance
        )
        channel.apply {
            description = channelDesc
            setShowBadge(true)
            // VISIBILITY_PUBLIC lets the notification content show on the lock screen.
            lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            if(soundResId != null) {
                val attrs = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                // The raw resource id becomes a Uri through AppHelpers.rawResourceUri using this
                // class's context, played with notification-usage audio attributes.
                setSound(AppHelpers.rawResourceUri(context, soundResId!!), attrs)
            }
        }
        return channel
    }

    /**
     * Null or unknown keys, such as "chat", fall back to the general spec; requireNotNull throws
     * only if the "general" entry is absent from channelSpecs.
     */
    fun getChannelSpec(channelId: String?): Channel {
        return channelSpecs[channelId]
            ?: requireNotNull(channelSpecs["general"])
    }

    /**
     * Expects the versioned id, for example "general_v1", and returns null for channels without a
     * custom sound.
     */
    fun getSoundResId(channelId: String): Int? {
        return soundResIds[channelId]
    }
}
