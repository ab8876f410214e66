/*
 * By id, returns either the default FirebaseFirestore instance of the default Firebase app or a
 * new OmsOrdersStoreImpl that needs no dependencies. The Firestore path looks up the c_2 component
 * registered on the app and keeps one instance per key in its map, so repeated calls yield the
 * same instance.
 */
package app.injection4;

import androidx.emoji2.text.AppHelpers;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.c_2;

import app.oms.OmsOrdersStoreImpl;

public final class FirestoreProvider implements javax.inject.Provider {
    public final int id;
    public final Object module;

    public FirestoreProvider(Object module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    uf.d_2 app = uf.d_2.c();
                    app.a();
                    c_2 component = (c_2) app.d.a(c_2.class);
                    AppHelpers.n(component, "Firestore component is not present.");
                    FirebaseFirestore firestore;
                    // The default instance is cached in the component and created on first use
                    synchronized (component) {
                        // Lookup and insertion happen under one lock on the component, so two
                        // first callers cannot each create and store a separate instance.
                        firestore = component.a.get("(default)");
                        if (firestore == null) {
                            firestore = FirebaseFirestore.a(component.c, component.b, component.d, component.e, "(default)", component, component.f);
                            component.a.put("(default)", firestore);
                        }
                    }
                    return firestore;
                }
            default:
                {
                    return new OmsOrdersStoreImpl();
                }
        }
    }
}
