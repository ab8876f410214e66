/*
 * Broadcast receiver that, on any intent it receives, logs a debug line and finishes the
 * NotificationClickedActivity handed to its constructor.
 */
package app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.NotificationClickedActivity;

import app.log.PushLogger;

public class ActivityFinishReceiver extends BroadcastReceiver {
    public final NotificationClickedActivity activity;

    public ActivityFinishReceiver(NotificationClickedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushLogger.debug("clicked activity finish by normal.");
        this.activity.finish();
    }
}
