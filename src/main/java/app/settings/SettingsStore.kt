package app.settings

import kotlinx.coroutines.flow.Flow

/**
 * Settings contract. The setters below take a value but give no read-back. The properties after
 * them can be read and written.
 */
interface SettingsStore {
    fun setAppVisible(value: Boolean)
    fun setCrashReportingEnabled(value: Boolean)
    fun setSessionActive(value: Boolean)
    /**
     * Unlike the other setters, this one accepts null.
     */
    fun setOptionalFlag(value: Boolean?)
    fun setFlag(key: String, value: Boolean)
    fun setDeviceName(value: String)
    fun setDeviceName2(value: String)
    /**
     * Whether the splash plays its animation; true until the splash clears it.
     */
    fun shouldPlayAnimation(): Boolean
    fun setPlayAnimation(play: Boolean)
    /** The install's own id, made on first use. */
    fun getAppId(): String
    /** When the home screen first opened, in epoch millis; 0 until then. */
    fun getFirstLaunchTime(): Long
    fun setFirstLaunchTime(millis: Long)
    fun isDeviceInfoEventTracked(): Boolean
    fun setDeviceInfoEventTracked(tracked: Boolean)
    fun observeAgentJson(): Flow<String?>
    fun getCallCustomerSpotlightCount(): Int
    fun isWebsiteVisited(): Boolean
    fun setWebsiteVisited(visited: Boolean)
    fun setCallCustomerSpotlightCount(count: Int)

    var deviceId: String
    var deviceToken: String
    var isLocked: Boolean
    var isVerified: Boolean
    var isNotificationsEnabled: Boolean
    var isDarkModeEnabled: Boolean
    var isBiometricEnabled: Boolean
    var isAnalyticsEnabled: Boolean
    var isTermsAccepted: Boolean
    var isOnboardingComplete: Boolean
    var isFirstRun: Boolean
    var isDebugMode: Boolean
    var isReadOnly: Boolean
    var appVersion: String
    var lastSyncVersion: Int
    var lastUpdatedMillis: Long
    var launchCount: Int
    var retryCount: Int
    var regionCode: String
    var locale: String
    var preferredLanguage: String
    var isLocationSharingEnabled: Boolean
    var isPushRegistered: Boolean
    var isMarketingOptIn: Boolean
    var isMigrated: Boolean
    var sessionToken: String
    var secretKey: String
    var preferredTheme: String
    var expiryMillis: Long
    var userName: String
    var userEmail: String
    var remoteConfig: Map<String, Any?>
    val observeAuthToken: Flow<String>
    var authToken: String
    /** The signed-in agent, as the JSON that the server sent. */
    var authSecret: String
    var region: String
    fun clearSession()
    /**
     * Read-only: callers cannot change the limit through this interface.
     */
    val retryLimit: Int
    fun observeAuthState(): Flow<String>
    fun observeDarkMode(): Flow<Boolean>
    fun observeLocale(): Flow<Boolean>

    /**
     * Sets the flag that observeLocale reports; null clears it once the change is handled.
     */
    fun setAnalyticsEnabled(value: Boolean?)
    fun observeSelectedLocale(): Flow<String?>

    fun formatSetting(value: String): String

    val observeRegion: Flow<String>
    val observeUserName: Flow<String>
    val observeSessionToken: Flow<String>

}
