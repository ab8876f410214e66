/*
 * Keeps one process-wide session countdown and shows it in a bound top bar. start derives the time
 * left from a stored START_TIME and the remote-config limits, then runs a one-second
 * CountDownTimer. Each tick posts CountdownTickRunnable to the main looper, and inside the warning
 * window it also posts TimeoutWarningRunnable. Those runnables touch views only between bind and
 * clear. When the timer finishes, START_TIME is reset and the main activity relaunches with
 * FORCE_RELOAD; destroy cancels the timer and drops the singleton.
 */
package patient.session;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;

import ad.ApiConfig;
import app.patient.data.AppPreference;
import remoteconfig.RemoteConfig;

import java.util.Objects;

public class SessionTimeoutManager {
    public static SessionTimeoutManager instance;
    public final Context context;
    public CustomTextView countdownText;
    public CustomTextView timeoutWarningText;
    public SessionCountdown countdown;
    public View view;

    public SessionTimeoutManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first context is kept; later calls ignore their argument.
     */
    public static SessionTimeoutManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionTimeoutManager(context);
        }
        return instance;
    }

    public SessionTimeoutManager bind(View view) {
        this.view = view;
        this.countdownText = (CustomTextView) view.findViewById(R.id.tvCountDown);
        this.countdownText.setVisibility(View.VISIBLE);
        view.findViewById(R.id.topBarDivider).setVisibility(View.VISIBLE);
        this.timeoutWarningText = (CustomTextView) view.findViewById(R.id.ctvTimeoutWarning);
        return this;
    }

    /**
     * Queued tick and warning runnables stop updating the UI, but the timer keeps running.
     */
    public void clear() {
        this.countdownText = null;
        this.timeoutWarningText = null;
    }

    public void destroy() {
        clear();
        if (this.countdown != null) {
            this.countdown.timer.cancel();
        }
        instance = null;
    }

    public void start(boolean visible) {
        if (this.countdown == null) {
            // A first call with visible false collapses the banner and creates no countdown, so a
            // later call with true can still start it.
            if (!visible) {
                setBannerVisible(false);
                return;
            }
            long sessionTimeoutMillis = RemoteConfig.getInstance().getLong("PATIENT_SESSION_TIMEOUT_MILLIS");
            long sessionWarningMillis = RemoteConfig.getInstance().getLong("PATIENT_SESSION_TIMEOUT_WARNING_MILLIS");
            long startTime = AppPreference.getInstance().prefs.getLong("START_TIME", 0L);
            // For example, with a 900000 ms timeout and a START_TIME 300000 ms ago, the countdown
            // starts at 600000 ms. A zero START_TIME marks a new session: the full timeout is used
            // and the current time is stored.
            if (startTime != 0L) {
                sessionTimeoutMillis -= (System.currentTimeMillis() - startTime);
            } else {
                AppPreference.getInstance().putLong("START_TIME", System.currentTimeMillis());
            }
            // Posted before the timer starts, so the warning is hidden and the initial time
            // appears without waiting for the first tick.
            new Handler(Looper.getMainLooper()).post(new TimeoutWarningRunnable(this, false));
            new Handler(Looper.getMainLooper()).post(new CountdownTickRunnable(this, sessionTimeoutMillis));
            this.countdown = new SessionCountdown(sessionTimeoutMillis, 1000L, sessionWarningMillis);
            this.countdown.timer.start();
        }
        Objects.requireNonNull(this.countdown);
        // Posted on every call, but it only starts a timer when the countdown is flagged pending.
        new Handler(Looper.getMainLooper()).post(new CountdownRestartRunnable(this.countdown));
        setBannerVisible(true);
    }

    public final void setBannerVisible(final boolean visible) {
        if (this.view == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A height of 0 collapses the banner without changing its visibility.
                int height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                ViewGroup.LayoutParams layoutParams = SessionTimeoutManager.this.view.getLayoutParams();
                layoutParams.height = height;
                SessionTimeoutManager.this.view.setLayoutParams(layoutParams);
            }
        });
    }

    public class SessionCountdown {
        public final long warningMillis;
        public CountDownTimer timer;
        /**
         * Updated on every tick, so a restart resumes from the last reported value rather than
         * from the original timeout.
         */
        public long remainingMillis;
        public boolean pending;

        public SessionCountdown(long timeoutMillis, long interval, long warningMillis) {
            this.warningMillis = warningMillis;
            this.remainingMillis = timeoutMillis;
            this.timer = new CountDownTimer(timeoutMillis, interval) {
                @Override
                public void onFinish() {
                    SessionCountdown.this.onTimerFinished();
                }

                @Override
                public void onTick(long millisToFinish) {
                    SessionCountdown.onTick2(SessionCountdown.this, millisToFinish);
                }
            };
        }

        public static void onTick2(SessionCountdown sessionCountdown, long millisToFinish) {
            sessionCountdown.remainingMillis = millisToFinish;
            SessionTimeoutManager sessionTimeoutManager = sessionCountdown.getOuter();
            Objects.requireNonNull(sessionTimeoutManager);
            new Handler(Looper.getMainLooper()).post(new CountdownTickRunnable(sessionTimeoutManager, millisToFinish));
            // For example, with warningMillis at 60000, every tick at or below 60000 ms re-posts
            // the warning, not only the first one.
            if (millisToFinish <= sessionCountdown.warningMillis) {
                sessionTimeoutManager = sessionCountdown.getOuter();
                Objects.requireNonNull(sessionTimeoutManager);
                new Handler(Looper.getMainLooper()).post(new TimeoutWarningRunnable(sessionTimeoutManager, true));
            }
        }

        public void onTimerFinished() {
            Objects.requireNonNull(SessionTimeoutManager.this);
            Intent launchIntent = new Intent(SessionTimeoutManager.this.context, ApiConfig.mainActivity);
            launchIntent.putExtra("FORCE_RELOAD", true);
            // Reset before launching, so the next start treats it as a new session with the full
            // timeout.
            AppPreference.getInstance().putLong("START_TIME", 0L);
            SessionTimeoutManager.this.context.startActivity(launchIntent);
        }

        private SessionTimeoutManager getOuter() {
            return SessionTimeoutManager.this;
        }
    }
}
