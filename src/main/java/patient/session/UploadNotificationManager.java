/*
 * Keeps a single persistent notification, id 101, in step with pending patient record image
 * uploads. The text depends on the pending image count, the upload service's uploading flag,
 * network availability and the wifi-only preference. The notification is cancelled when nothing
 * applies, and otherwise posted or replaced on the default channel.
 */
package patient.session;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.service.RecordUploadService;

import ad.ApiConfig;
import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;
import androidx.core.app.NotificationCompat;

import patient.consultation.AppUtils;
import patient.consultation.NotificationHelper;

public class UploadNotificationManager {
    public static UploadNotificationManager instance;
    public final Context context;
    public final NotificationManager notificationManager;

    public UploadNotificationManager(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static UploadNotificationManager getInstance(Context context) {
        if (instance == null) {
            instance = new UploadNotificationManager(context);
        }
        return instance;
    }

    public void showNotification() {
        String title = context.getString(R.string.app_name);
        String text = null;
        long imageCount = PatientDataStore.getInstance().countPatientRecordImages();

        if (imageCount > 0) {
            boolean networkConnected = AppUtils.isNetworkAvailable(context);
            boolean uploadOverWifiOnly = AppPreference.getInstance().prefs.getBoolean("UPLOAD_ON_WIFI_ONLY", false);
            if (!RecordUploadService.uploading) {
                if (!networkConnected) {
                    text = context.getString(R.string.persistent_notification_waiting_for_internet);
                } else if (uploadOverWifiOnly) {
                    text = context.getString(R.string.persistent_notification_waiting_for_wifi);
                } else {
                    // cancel the notification
                    notificationManager.cancel(101);
                    return;
                }
            } else {
                // For example, while uploading with 3 images left, the text is the uploading
                // string, then ", 3 ", then the pending string.
                text = context.getString(R.string.persistent_notification_uploading_images) + ", " + imageCount + " " + context.getString(R.string.persistent_notification_images_pending);
            }
        } else {
            // no pending images, so cancel the notification
            notificationManager.cancel(101);
            return;
        }

        // The channel must exist before posting; from Android 8, a notification on a missing
        // channel is not shown.
        NotificationHelper.createDefaultChannel(context);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DEFAULT");

        builder.setSmallIcon(R.drawable.ic_notification_small);
        builder.setContentTitle(title);
        builder.setContentText(text);

        builder.setAutoCancel(true);
        // Ongoing keeps the notification from being swiped away, and only-alert-once stops
        // repeated posts under the same id from re-alerting.
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);

        Intent notificationIntent = new Intent(context, ApiConfig.mainActivity);

        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 100. Android
        // 12 and later require a mutability flag.
        int flags = PendingIntent.FLAG_CANCEL_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        builder.setContentIntent(PendingIntent.getActivity(context, 100, notificationIntent, flags));

        builder.setColor(context.getResources().getColor(R.color.colorAccent));

        // 0 is NotificationCompat.PRIORITY_DEFAULT.
        builder.setPriority(0);

        Notification notification = builder.build();
        notificationManager.notify(101, notification);
    }
}
