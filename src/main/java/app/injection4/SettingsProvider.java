/*
 * By id, returns a new AppCoroutineDispatchers built from three static values, or, for any other
 * id, the instance returned by ji.a_2.e().
 */
package app.injection4;

import app.customers.search.o0_2;

import app.dispatchers.AppCoroutineDispatchers;

import app.coroutines.internal.p_2;

public final class SettingsProvider implements javax.inject.Provider {
    public final int id;
    public final AppModule module;

    public SettingsProvider(AppModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    // The three values are passed by position, so their order must match the
                    // constructor's parameter order.
                    return new AppCoroutineDispatchers(o0_2.b, o0_2.a, p_2.a);
                }
            default:
                {
                    ji.a_2 remoteConfig = ji.a_2.e();
                    return remoteConfig;
                }
        }
    }
}
