/*
 * Shows or hides the timeout warning and turns the countdown text crimson while warning, or white
 * otherwise. It acts only while both texts are bound.
 */
package patient.session;

import android.view.View;
import com.alveza.mhcpanel.patient_old_flow.R;

public class TimeoutWarningRunnable implements Runnable {
    public final SessionTimeoutManager sessionManager;
    public final boolean warningVisible;

    public TimeoutWarningRunnable(SessionTimeoutManager sessionManager, boolean warningVisible) {
        this.sessionManager = sessionManager;
        this.warningVisible = warningVisible;
    }

    @Override
    public void run() {
        if (sessionManager.countdownText != null && sessionManager.timeoutWarningText != null) {
            this.sessionManager.timeoutWarningText.setVisibility(this.warningVisible ? View.VISIBLE : View.GONE);
            // The color resource is chosen first, then resolved against the manager's context.
            int colorRes = this.warningVisible ? R.color.alizarin_crimson : android.R.color.white;
            int color = androidx.core.content.ContextCompat.getColor(this.sessionManager.context, colorRes);
            this.sessionManager.countdownText.setTextColor(color);
        }
    }
}
