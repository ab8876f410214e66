/*
 * Serves two values by id from one upstream provider: id 0 hands back the upstream
 * AgentPreferencesImpl itself, and any other id wraps the upstream Context in a new u_2 on every
 * call.
 */
package app.injection4;

import android.content.Context;

import prefs.AgentPreferencesImpl;

import w2.u_2;

public final class AgentProvider implements javax.inject.Provider {
    public final int id;
    public final AppModule module;
    public final javax.inject.Provider provider;

    public AgentProvider(AppModule module, javax.inject.Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    // The cast only checks the type; the same object the upstream returns is
                    // passed on unwrapped.
                    AgentPreferencesImpl agentPreferences = (AgentPreferencesImpl) provider.get();
                    return agentPreferences;
                }
            default:
                {
                    Context context = (Context) provider.get();
                    return new u_2(context);
                }
        }
    }
}
