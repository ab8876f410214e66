package app.notifications3;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Checks status of a specific notification channel.
 *
 */
public class NotificationChannelChecker {

    /**
     * Checks status of requested channel and returns true if channel is permitted to show notifications.
     *
     * @param notificationManager a {@link NotificationManager} instance.
     *
     * @param channelId An id which is unique to the channel within the calling package.
     *
     * @return true if notification channel is allowed and turned on from device settings, otherwise false. If the
     *         notification channel is null - means it hasn't been created yet, the method returns true by default.
     */
    public static boolean isChannelAllowed(NotificationManager notificationManager, String channelId) {
        // getNotificationChannel needs API 26 or later, so callers must guard older devices.
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        // A channel not created yet counts as allowed. Only IMPORTANCE_NONE, meaning blocked,
        // returns false.
        return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
