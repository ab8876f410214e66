/*
 * Serves two analytics objects by id from one upstream provider whose type depends on the id: id 0
 * reads a Context and returns the FirebaseAnalytics instance for it, and any other id reads
 * AgentPreferences and builds a fresh AnalyticsTracker.
 */
package app.injection4;

import app.analytics3.AnalyticsTracker;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.AgentPreferences;

public final class AnalyticsProvider implements javax.inject.Provider {
    public final int id;
    public final AppModule module;
    public final javax.inject.Provider provider;

    public AnalyticsProvider(AppModule module, javax.inject.Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    Context context = (Context) provider.get();
                    // getInstance hands out a shared per-process instance, so repeated calls
                    // return the same object.
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    return firebaseAnalytics;
                }
            default:
                {
                    AgentPreferences agentPreferences = (AgentPreferences) provider.get();
                    return new AnalyticsTracker(agentPreferences);
                }
        }
    }
}
