/*
 * Creates the notification channel "DEFAULT" with default importance on API 26 and later, where
 * channels exist, and does nothing on older versions.
 */
package patient.consultation;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationHelper {

    public static void createDefaultChannel(Context context) {
        // NotificationChannel only exists from API 26, so earlier versions return before touching
        // it.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel("DEFAULT", "Default", NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);
    }
}
