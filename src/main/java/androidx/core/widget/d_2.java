package androidx.core.widget;

import org.json.JSONException;

import app.bodytag.BodyTagDialog;
import app.dispatch.DeferredAction;
import com.alveza.mhcpanel.patient_old_flow.data.receiver.AppConnectivityReceiver;

/**
 * One Runnable serving several tasks: a selects the case and decides what type b must be. Case 8
 * is started on its own thread by BodyTagDialog.onShow and makes the first load of the chips,
 * which touches views and so runs on the activity's main thread.
 */
public final class d_2 implements Runnable {
    public final int a;
    public final Object b;

    public d_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 7:
                // The connectivity receiver's delayed retry: the check does network I/O, so it
                // runs on a thread of its own, as onReceive starts it.
                new Thread(new DeferredAction((AppConnectivityReceiver) this.b, 8)).start();
                return;
            case 8: {
                BodyTagDialog dialog = (BodyTagDialog) this.b;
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
