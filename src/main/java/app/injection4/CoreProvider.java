/*
 * Returns one of three values by id without any upstream provider: for id 0 the result of r9.n_2.a
 * applied to b20.l_2.a(null, 1), for id 1 a fixed string literal, and for every other id the
 * FirebaseMessaging instance.
 */
package app.injection4;

import com.google.firebase.messaging.FirebaseMessaging;

public final class CoreProvider implements javax.inject.Provider {
    public final int id;
    public final AppModule module;

    public CoreProvider(AppModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    return r9.n_2.a(b20.l_2.a(null, 1));
                }
            case 1:
                {
                    return "mhc_prefs";
                }
            default:
                {
                    FirebaseMessaging messaging = FirebaseMessaging.c();
                    return messaging;
                }
        }
    }
}
