package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await

/**
 * The app's remote flags and values, read from Firebase Remote Config.
 */
class RemoteConfig(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

    fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    operator fun get(key: String): String = getString(key)

    fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)

    fun isFeatureEnabled(key: String): Boolean = getBoolean(key)

    fun isFlagEnabled(key: String): Boolean = getBoolean(key)

    fun getLong(key: String): Long = firebaseRemoteConfig.getLong(key)

    fun getNumber(key: String): Double = firebaseRemoteConfig.getDouble(key)

    /** The comma-separated codes stored under [key]. */
    fun packagingCodes(key: String): String = getString(key)

    /** Fetches and activates the latest values first, then reads [key]. */
    suspend fun getRealtimeBoolean(key: String): Boolean {
        runCatching { firebaseRemoteConfig.fetchAndActivate().await() }
        return getBoolean(key)
    }

    fun fetchConfig(): Task<Boolean> = firebaseRemoteConfig.fetchAndActivate()

    /** When the last successful fetch happened, in milliseconds since the epoch. */
    fun getConfigFetchedTimeStamp(): Long = firebaseRemoteConfig.info.fetchTimeMillis

    companion object {
        @JvmStatic
        fun getInstance(): RemoteConfig = RemoteConfig(FirebaseRemoteConfig.getInstance())
    }
}
