/*
 * Resumes a session countdown by building a new one-second CountDownTimer from its stored
 * remainingMillis, with callbacks routed into the same SessionCountdown methods as the first
 * timer.
 */
package patient.session;

import android.os.CountDownTimer;

public class CountdownRestartRunnable implements Runnable {
    public final SessionTimeoutManager.SessionCountdown countdown;

    public CountdownRestartRunnable(SessionTimeoutManager.SessionCountdown countdown) {
        this.countdown = countdown;
    }

    @Override
    public void run() {
        // Does nothing unless the countdown is flagged pending, so a post during normal running
        // has no effect.
        if (!this.countdown.pending) {
            return;
        }
        this.countdown.timer = new CountDownTimer(this.countdown.remainingMillis, 1000L) {
            @Override
            public void onFinish() {
                CountdownRestartRunnable.this.countdown.onTimerFinished();
            }

            @Override
            public void onTick(long remainingMillis) {
                SessionTimeoutManager.SessionCountdown.onTick2(CountdownRestartRunnable.this.countdown, remainingMillis);
            }
        };
        this.countdown.timer.start();
        // Cleared after starting so a second post cannot start another timer.
        this.countdown.pending = false;
    }
}
