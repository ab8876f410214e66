/*
 * Renders the remaining session time as "MM:SS" in the bound countdown text, and skips silently
 * once the manager's views have been cleared.
 */
package patient.session;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CountdownTickRunnable implements Runnable {
    public final SessionTimeoutManager sessionManager;
    public final long remainingMillis;

    public CountdownTickRunnable(SessionTimeoutManager sessionManager, long remainingMillis) {
        this.sessionManager = sessionManager;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public void run() {
        if (sessionManager.countdownText != null && sessionManager.timeoutWarningText != null) {
            long minutes = TimeUnit.MILLISECONDS.toMinutes(this.remainingMillis);
            // Strips whole minutes. For example, 125500 ms gives 2 minutes with 5500 ms left,
            // which toSeconds truncates to 5, so the text shows "02:05".
            long mils = this.remainingMillis - (1000 * 60 * minutes);
            long displaySeconds = TimeUnit.MILLISECONDS.toSeconds(mils);

            String buf = "";
            if (sessionManager.countdownText != null) {
                buf += String.format(Locale.getDefault(), "%02d", minutes) + ":" + String.format(Locale.getDefault(), "%02d", displaySeconds);
                sessionManager.countdownText.setText(String.format("%s", buf));
            }
        }
    }
}
