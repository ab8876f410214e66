/*
 * Receiver that closes RecordUploadServiceTriggerActivity once the upload service broadcasts that
 * it has started, unregistering itself before finishing.
 */
package app.patient.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alveza.mhcpanel.patient_old_flow.ui.activity.RecordUploadServiceTriggerActivity;

public class UploadServiceStartedReceiver extends BroadcastReceiver {
    public final RecordUploadServiceTriggerActivity activity;

    public UploadServiceStartedReceiver(RecordUploadServiceTriggerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Object lock = RecordUploadServiceTriggerActivity.lock;
        // Holding the activity's shared lock keeps this check-and-finish from running at the same
        // time as other code that locks on it.
        synchronized (lock) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // Only the RECORD_UPLOAD_SERVICE_STARTED action is acted on; a null action or any
                // other action is ignored.
                if (intent.getAction() != null && intent.getAction().contentEquals("com.alveza.mhcpanel.RECORD_UPLOAD_SERVICE_STARTED")) {
                    try {
                        // A failure to unregister, for example because the receiver was already
                        // removed, is ignored so that finish() still runs.
                        activity.unregisterReceiver(this);
                    } catch (Exception ignored) {
                    }
                    activity.finish();
                }
            }
        }
    }
}
