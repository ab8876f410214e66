/*
 * Builds the Realm configuration that every PatientDataStore method opens, taking the schema
 * version from the build config and attaching a shared Sentinel instance as the migration.
 */
package app.patient.data;

import ad.ApiConfig;

import io.realm.RealmConfiguration;

/**
 * Builds a new configuration on every call, at the schema version of the build config's current
 * realm version.
 */
public class RealmConfigFactory {
    public RealmConfiguration createRealmConfiguration() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();

        long schemaVersion = ApiConfig.buildConfig.currentRealmVersion;
        if (schemaVersion < 0) {
            throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
        }
        builder.schemaVersion(schemaVersion);

        // The Sentinel is created once on first use and the same instance is reused for each later
        // configuration.
        if (Sentinel.instance == null) {
            Sentinel.instance = new Sentinel();
        }
        Sentinel sentinel = Sentinel.instance;
        if (sentinel == null) {
            throw new IllegalArgumentException("A non-null migration must be provided");
        }
        builder.migration(sentinel);

        RealmConfiguration build = builder.build();

        return build;
    }
}
