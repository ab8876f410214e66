package app.patient.data;

import config.ApiConfig;

import io.realm.RealmConfiguration;

/**
 * Builds a new configuration on every call. The file name is ApiConfig's realmName plus ".realm",
 * so "patients" gives "patients.realm".
 */
public class RealmConfigFactory {
    public RealmConfiguration createRealmConfiguration() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(io.realm.BaseRealm.g_4);
        String name = ApiConfig.instance.realmName + ".realm";
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("A non-empty filename must be provided");
        }
        builder.b = name;

        long schemaVersion = ApiConfig.instance.schemaVersion;
        // A negative schemaVersion throws, so zero is the lowest accepted.
        if (schemaVersion < 0) {
            throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
        }
        builder.c = schemaVersion;

        // One Sentinel is created on first use and shared by every configuration built afterwards.
        if (Sentinel.instance == null) {
            Sentinel.instance = new Sentinel();
        }
        Sentinel sentinel = Sentinel.instance;
        if (sentinel == null) {
            throw new IllegalArgumentException("A non-null migration must be provided");
        }
        builder.d = sentinel;

        RealmConfiguration build = builder.a();

        return build;
    }
}
