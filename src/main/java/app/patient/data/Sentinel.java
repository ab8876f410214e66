package app.patient.data;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class Sentinel implements RealmMigration {
    public static Sentinel instance;

    /**
     * The schema carries over between versions as it stands.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }

    /**
     * All Sentinels are equal and all hash to 1337, so a set or map holds at most one as a key.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Sentinel;
    }

    @Override
    public int hashCode() {
        return 1337;
    }
}
