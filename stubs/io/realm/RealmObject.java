/*
 * Stand-in for Realm Java's RealmObject (io.realm:realm-android-library, see Realm.java here): a
 * model object is managed while it stands in an in-memory store, and deleteFromRealm takes it out.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Realm.Store store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        synchronized (store) {
            store.remove(this);
        }
    }
}
