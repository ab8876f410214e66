/*
 * Declares the app's settings contract as plain getters and setters, mutable properties and
 * Flow-returning observers over the same kinds of values. Callers pair a setter with its getter or
 * observer by name, and some pairs differ in whether null is allowed.
 */
package app.settings

import kotlinx.coroutines.flow.Flow

/**
 * The interface fixes only names and types; how values are stored and when observers emit are left
 * to each implementation.
 */
interface SettingsStore {
    fun setAppVisible(value: Boolean)
    fun setCrashReportingEnabled(value: Boolean)
    fun setSessionActive(value: Boolean)
    /**
     * The nullable parameter gives this flag a third state, null, besides true and false.
     */
    fun setOptionalFlag(value: Boolean?)
    /**
     * Writes a Boolean under any caller-chosen key.
     */
    fun setFlag(key: String, value: Boolean)
    fun setDeviceName(value: String)
    fun setDeviceName2(value: String)
    /**
     * Whether the splash plays its animation; true until the splash clears it.
     */
    fun shouldPlayAnimation(): Boolean
    /**
     * Writes the value that shouldPlayAnimation reports.
     */
    fun setPlayAnimation(play: Boolean)
    /** The install's own id, made on first use. */
    fun getAppId(): String
    /** When the home screen first opened, in epoch millis; 0 until then. */
    fun getFirstLaunchTime(): Long
    /**
     * Takes epoch millis, matching what getFirstLaunchTime returns.
     */
    fun setFirstLaunchTime(millis: Long)
    fun isDeviceInfoEventTracked(): Boolean
    fun setDeviceInfoEventTracked(tracked: Boolean)
    /**
     * Emits nullable text, while getAgentJson is typed non-null and setAgentJson accepts null.
     */
    fun observeAgentJson(): Flow<String?>
    fun getCallCustomerSpotlightCount(): Int
    fun isWebsiteVisited(): Boolean
    fun setWebsiteVisited(visited: Boolean)
    fun setCallCustomerSpotlightCount(count: Int)

    /**
     * Each var below exposes both a getter and a setter; the val members are read-only.
     */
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
    /**
     * Values may be null and are typed Any, so readers must cast each entry.
     */
    var remoteConfig: Map<String, Any?>
    /**
     * A Flow view of the token, alongside the plain authToken property.
     */
    val observeAuthToken: Flow<String>
    var authToken: String
    /** The signed-in agent, as the JSON that the server sent. */
    var authSecret: String
    var region: String
    fun clearSession()
    /**
     * Read-only, unlike retryCount, which callers can change.
     */
    val retryLimit: Int
    fun observeAuthState(): Flow<String>
    fun observeDarkMode(): Flow<Boolean>
    fun observeLocale(): Flow<Boolean>

    /**
     * Sets the flag that observeLocale reports; null clears it once the change is handled.
     */
    fun setAnalyticsEnabled(value: Boolean?)
    /**
     * Nullable, unlike getSelectedLocale, which is typed non-null.
     */
    fun observeSelectedLocale(): Flow<String?>

    fun formatSetting(value: String): String

    val observeRegion: Flow<String>
    val observeUserName: Flow<String>
    val observeSessionToken: Flow<String>

    fun isFirstTimeCustomPosters(): Boolean
    fun isInsightsInfoFirstTime(): Boolean
    fun getAppConfigVersion(): Int
    /**
     * Paired with setSyncState, which also accepts null, so observers can see three states.
     */
    fun observeSyncState(): Flow<Boolean?>
    fun setFirebaseTokenSaved(saved: Boolean)
    fun setAgentStorePicPath(path: String?)
    fun isCustomerCouponIntroCompleted(): Boolean
    fun isCustomersOnboarded(): Boolean
    fun setPatchedVersion(version: Int)
    fun shouldBurstRemoteConfigCache(): Boolean
    fun isStoreViewAsCustomerCompleted(): Boolean
    /**
     * Paired with setAdvertisementId and separate from the getAdvertisingId and setAdvertisingId
     * pair.
     */
    fun getAdvertisementId(): String
    fun setShowInventoryAddProductSpotlight(show: Boolean)
    fun setAgentProfilePicPath(path: String?)
    fun setContactsSyncedStatus(status: String?)
    fun setActive(active: Boolean)
    /**
     * Accepts null, and getAppsFlyerConversionData is nullable too.
     */
    fun setAppsFlyerConversionData(data: Map<String, Any>?)
    fun setDashboardConfig(config: String?)
    fun getQuaraDorMaxTimestamp(): Long
    fun isVerificationAnimationPlayed(): Boolean
    fun setTempDat(dat: String)
    fun setPatientOtp(otp: String?)
    fun observeWalletState(): Flow<Boolean>
    fun setStoreViewAsCustomerCompleted(completed: Boolean)
    fun isWhatsAppOptedIn(): Boolean
    fun getPatientId(): Int
    fun setFamilyModifyToken(familyModifyToken: String)
    fun shouldShowAdPostersSuggestionSpotlight(): Boolean
    fun isActive(): Boolean
    fun observeLocaleEvents(): Flow<String?>
    fun setRfsToken(rfsToken: String)
    fun setBurstRemoteConfigCache(burst: Boolean)
    fun getRfsToken(): String
    fun setAdvertisementId(id: String?)
    fun getSelectedLocale(): String
    fun updateAppConfigVersion(version: Int)
    fun observeDashboardConfig(): Flow<String?>
    fun setShowAdPostersSuggestionSpotlight(show: Boolean)
    fun setFirestoreToken(token: String)
    fun setReady(ready: Boolean)
    fun shouldShowInventoryAddProductSpotlight(): Boolean
    fun setJalriLixResponseData(data: String?)
    fun setSyncState(value: Boolean?)
    /**
     * Nullable, matching setAgentProfilePicPath, which accepts null.
     */
    fun getAgentProfilePicPath(): String?
    fun setWhatsAppOptedIn(optedIn: Boolean)
    /**
     * The setter accepts null but this getter is non-null, so the implementation decides what an
     * unset status reads as.
     */
    fun getContactsSyncedStatus(): String
    fun getStringValue(key: String): String
    fun setMoengageLastStatusUpdateTime(millis: Long)
    fun getFirestoreToken(): String
    fun isFirebaseTokenSaved(): Boolean
    fun getAppsFlyerConversionData(): Map<String, Any>?
    fun setSelectedLocale(locale: String?, commit: Boolean)
    fun setQuaraDorMaxTimestamp(millis: Long)
    fun getPatchedVersion(): Int
    fun getAgentJson(): String
    fun setFirstTimeCustomPosters(firstTime: Boolean)
    fun setFcmToken(token: String)
    fun setCustomerCouponIntroCompleted(completed: Boolean)
    fun setForceDoctorFetch(force: Boolean)
    fun setWalletState(enabled: Boolean)
    fun setCustomerIntroCompleted(completed: Boolean)
    fun getMoengageLastStatusUpdateTime(): Long
    fun setVerificationAnimationPlayed(played: Boolean)
    fun setCustomersOnboarded(onboarded: Boolean)
    fun shouldShowInventoryBulkUploadSpotlight(): Boolean
    fun setAgentJson(json: String?)
    fun setAdvertisingId(id: String?)
    fun setShowInventoryBulkUploadSpotlight(show: Boolean)
    /**
     * Lets a caller tell an unset locale apart, which the non-null getSelectedLocale cannot show.
     */
    fun getSelectedLocaleOrNull(): String?
    fun setInsightsInfoFirstTime(firstTime: Boolean)
    fun getAdvertisingId(): String
    fun observeJalriLixResponseData(): Flow<String?>
    fun setUserModifyToken(userModifyToken: String)
    fun getAgentStorePicPath(): String?
    fun getFcmToken(): String
    fun isReady(): Boolean
    /**
     * Nullable, like observeDashboardConfig and the setter's parameter.
     */
    fun getDashboardConfig(): String?
}
