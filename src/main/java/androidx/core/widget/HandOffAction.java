package androidx.core.widget;

import org.json.JSONException;

import app.bodytag.BodyTagDialog;
import app.dispatch.DeferredAction;
import com.alveza.mhcpanel.patient_old_flow.data.receiver.AppConnectivityReceiver;

/**
 * One Runnable serving several tasks: kind selects the case and decides what type target must
 * be. Case 8 is started on its own thread by BodyTagDialog.onShow and makes the first load of the
 * chips, which touches views and so runs on the activity's main thread.
 */
public final class HandOffAction implements Runnable {
    public final int kind;
    public final Object target;

    public HandOffAction(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                // The connectivity receiver's delayed retry: the check does network I/O, so it
                // runs on a thread of its own, as onReceive starts it.
                new Thread(new DeferredAction((AppConnectivityReceiver) this.target, 8)).start();
                return;
            case 8: {
                BodyTagDialog dialog = (BodyTagDialog) this.target;
                dialog.activity.runOnUiThread(() -> {
                    try {
                        dialog.loadTags();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                return;
            }
            default:
                return;
        }
    }
}
