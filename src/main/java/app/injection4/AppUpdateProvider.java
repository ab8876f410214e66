/*
 * Serves by id either an app-update b_2 obtained from a process-wide r_2 component or a new
 * AgentWorkplaceEventTracker built from AgentPreferences. For id 0 the upstream provider must
 * yield a Context. The component is kept in the static field q_2.a, so it is shared across every
 * instance and call, and each call then asks it for a b_2.
 */
package app.injection4;

import android.content.Context;

import com.google.android.play.core.appupdate.b_2;
import com.google.android.play.core.appupdate.g_2;
import com.google.android.play.core.appupdate.q_2;
import com.google.android.play.core.appupdate.r_2;

import oblanex.f0_2;

import preferences.AgentPreferences;

import app.analytics2.AgentWorkplaceEventTracker;

public final class AppUpdateProvider implements javax.inject.Provider {
    public final int id;
    public final AppModule module;
    public final javax.inject.Provider provider;

    public AppUpdateProvider(AppModule module, javax.inject.Provider provider, int id) {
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
                    r_2 component;
                    // The shared app-update component is created once, from the application context when available
                    synchronized (q_2.class) {
                        // Checking and assigning q_2.a under the class lock means concurrent first
                        // calls build only one r_2; later calls reuse it and ignore the context
                        // they were given.
                        if (q_2.a == null) {
                            w7.e_2 builder = new w7.e_2(4);
                            Context applicationContext = context.getApplicationContext();
                            g_2 appUpdateModule = new g_2(applicationContext != null ? applicationContext : context);
                            builder.b = appUpdateModule;
                            q_2.a = new r_2(appUpdateModule);
                        }
                        component = q_2.a;
                    }
                    b_2 create = (b_2) ((f0_2) component.g).a();
                    return create;
                }
            default:
                {
                    // Any id other than 0 lands here and expects the upstream to yield
                    // AgentPreferences.
                    AgentPreferences agentPreferences = (AgentPreferences) provider.get();
                    return new AgentWorkplaceEventTracker(agentPreferences);
                }
        }
    }
}
