/*
 * Stand-in for Realm Java's RealmConfiguration (io.realm:realm-android-library, see Realm.java here).
 * The app opens one realm file, so there is one in-memory store; the schema version and the migration
 * are taken and not used, since the store starts empty in every process (RealmConfigFactory checks both).
 */
package io.realm;

public class RealmConfiguration {
    private RealmConfiguration() {
    }

    public static class Builder {
        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
