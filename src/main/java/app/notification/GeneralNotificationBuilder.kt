/*
 * Turns a NotificationTrayItems into a posted notification in two steps: showNotification decides
 * where the bitmap comes from, and buildNotification assembles the builder that showNotification
 * then builds and posts under notifyId. When imageUrl is non-blank, the image is loaded in a
 * coroutine on the main dispatcher, and the caller's bitmap argument is not used. Otherwise the
 * passed bitmap, which may be null, goes straight to buildNotification. buildNotification does not
 * post anything itself, so callers can also use it just to get a configured builder.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannableString
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.emoji2.text.AppHelpers
import app.dispatchers.AppCoroutineDispatchers
import buildinfo2.FileUtils
import com.alveza.mhcpanel.patient_old_flow.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import notifications.NotificationChannels

/**
 * Purpose:
 * - Builds and posts general notifications via NotificationManagerCompat from a [NotificationTrayItems].
 * - Decodes HTML for title/text and applies channel-dependent priority/defaults, an optional sound and an
 *   optional PendingIntent.
 * - If an image url is present, loads the image in a coroutine and shows it in a big picture style;
 *   otherwise uses a big text style.
 * - Nothing is posted while notifications are disabled.
 */
class GeneralNotificationBuilder(
    private val context: Context,
    private val channels: NotificationChannels,
    private val notificationManager: NotificationManagerCompat,
    private val dispatchers: AppCoroutineDispatchers
) {

    fun showNotification(
        notificationTrayItems: NotificationTrayItems,
        bitmap: Bitmap? = null
    ) {
        // The check runs before any image load, so disabled notifications never start one.
        if (!notificationManager.areNotificationsEnabled()) {
            return
        }
        //check if image url: if yes, then load it first
        if (!notificationTrayItems.imageUrl.isNullOrBlank()) {
            // Posting happens inside the launched coroutine, so showNotification returns before
            // the image is loaded and the notification appears later.
            GlobalScope.launch(dispatchers.mainDispatcher) {
                val urlParse: Uri? = notificationTrayItems.imageUrl?.toUri()
                // If loadDrawable yields null, toBitmap is skipped, the bitmap is null and the big
                // text style is used instead of the picture.
                val drawable =
                    FileUtils.loadDrawable(context, urlParse)

                //big picture style when the image was loaded
                val notifBuilder: NotificationCompat.Builder =
                    buildNotification(notificationTrayItems, drawable?.toBitmap())
                //post on notification manager
                val notification: Notification = notifBuilder.build()
                notificationManager.notify(notificationTrayItems.notifyId, notification)
            }
        } else {
            val notifBuilder: NotificationCompat.Builder =
                buildNotification(notificationTrayItems, bitmap)
            //post on notification manager
            val notification: Notification = notifBuilder.build()
            // Posting with a notifyId that is already showing replaces that notification.
            notificationManager.notify(notificationTrayItems.notifyId, notification)
        }
    }

    fun buildNotification(
        notificationTrayItems: NotificationTrayItems,
        bitmap: Bitmap?,
    ): NotificationCompat.Builder {
        // Title and message are parsed as legacy-mode HTML with no image getter or tag handler,
        // then copied into SpannableStrings; the title is reused as the big content title in
        // either style.
        val title: SpannableString = SpannableString(
            HtmlCompat.fromHtml(
                notificationTrayItems.title,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )
        )
        val text: SpannableString = SpannableString(
            HtmlCompat.fromHtml(
                notificationTrayItems.msg,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )
        )

        // The channel id comes from the item, and auto-cancel removes the notification when the
        // user taps it.
        val builder = NotificationCompat.Builder(context, notificationTrayItems.channel.channelId)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
        // Without a deeplink no content intent is set, so a tap only dismisses the notification
        // through auto-cancel.
        if (notificationTrayItems.deeplink != null) {
            builder.setContentIntent(notificationTrayItems.deeplink)
        }
        // Heads-up items get maximum priority with default sound and vibration; other items get
        // low priority, and setDefaults(0) clears all defaults.
        if (notificationTrayItems.isHeadsUp) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_LOW).setDefaults(0)
        }
        val channelId = notificationTrayItems.channel.channelId
        // This check runs after the heads-up branch and overrides it: an item with isHeadsUp false
        // on a channel whose id is a key of soundResIds still ends at PRIORITY_MAX with sound and
        // vibration.
        if (NotificationChannels.soundResIds.containsKey(channelId)) {

            builder.setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
        }
        // An explicit sound resource is turned into a raw-resource Uri; when it is null, no custom
        // sound is set and the defaults chosen above decide.
        val soundResource = notificationTrayItems.soundResource
        if (soundResource != null) {
            builder.setSound(
                AppHelpers.rawResourceUri(
                    context,
                    soundResource
                )
            )
        }
        // A non-null bitmap selects the big picture style; otherwise the big text style shows the
        // full decoded message when expanded.
        if (bitmap != null) {
            val big: NotificationCompat.BigPictureStyle = NotificationCompat.BigPictureStyle()
            big.bigPicture(bitmap)
            big.setBigContentTitle(title)
            builder.setStyle(big)
        } else {
            val big: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            big.setBigContentTitle(title)
            big.bigText(text)
            builder.setStyle(big)
        }

        return builder
    }



    /**
     * Returns the injected manager that is used for posting, so callers work with the same
     * instance.
     */
    fun getNotificationManager(): NotificationManagerCompat = notificationManager

    /**
     * notifyId is the id passed to notify, and imageUrl decides the loading path. channel supplies
     * the channel id and the sound-priority override, and deeplink becomes the content intent.
     */
    data class NotificationTrayItems(
        val notifyId: Int,
        val title: String,
        val msg: String,
        val channel: NotificationChannels.Channel,
        val isHeadsUp: Boolean,
        val imageUrl: String?,
        val soundResource: Int?,
        val deeplink: PendingIntent?,
    )

}
