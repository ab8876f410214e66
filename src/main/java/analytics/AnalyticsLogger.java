package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs a named event, with its parameters (or none), to Firebase Analytics.
 */
public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    public static void logEvent(Context context, String name, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    /** Whether a time was recorded, as for an order that was posted on one. */
    public static boolean isFlagged(Long time) {
        return time != null && time > 0;
    }

    /**
     * The purpose that a refill reminder carries to the message screen: with the agent's website
     * when its domain is set up, else without it.
     */
    public static String formatDomainStatus(boolean siteDomainConfigured) {
        return siteDomainConfigured ? "with_website_refill_reminder" : "without_website_refill_reminder";
    }
}
