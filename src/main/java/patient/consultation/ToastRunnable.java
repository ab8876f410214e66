/*
 * Shows one toast with fixed context, text and duration when run, so a show can be queued on
 * another thread's handler.
 */
package patient.consultation;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final int duration;

    public ToastRunnable(Context context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // The duration is passed straight to Toast.makeText, so it takes that method's duration
        // constants.
        Toast.makeText(this.context, this.message, this.duration).show();
    }
}
