/*
 * Implements SettingsStore on top of SharedPreferences, storing each setting under a fixed key. A
 * few values are mirrored in MutableStateFlow fields read from disk at construction, and their
 * setters update the flow before persisting, so observers see changes at once. Many interface
 * members are aliases that read and write the same key, so setting one changes the others. Every
 * write goes through one of four save helpers, which either commit synchronously or apply in the
 * background. The active, ready and sync values live only in memory and reset when the object is
 * recreated.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.emoji2.text.AppHelpers
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import java.util.UUID
import javax.inject.Inject

internal class AppPreferences @Inject constructor(
    private val context: Context,
    private val prefs: SharedPreferences,
    sehatSathiBuildConfig: BuildConfigData
) : SettingsStore {

    /**
     * Not persisted; starts false for every new instance.
     */
    private var active: Boolean = false

    /**
     * Initializers run in declaration order after the constructor properties, so prefs is already
     * available here. Because getAgentJson falls back to an empty string, this starts non-null;
     * only setAgentJson(null) makes it null.
     */
    private val agentJsonState = MutableStateFlow<String?>(getAgentJson())
    /**
     * Defaults to true when the key was never written.
     */
    private val walletState = MutableStateFlow(prefs.getBoolean("WALLET_STATE", true))

    private val localeState = MutableStateFlow<String?>(getSelectedLocale())
    /**
     * Has no replay, so emissions before anyone collects are dropped. The one-slot buffer lets
     * tryEmit hand a value to a slow collector without suspending. Unlike localeState, it delivers
     * repeated equal locales as separate events.
     */
    private val localeEvents = MutableSharedFlow<String?>(extraBufferCapacity = 1)

    private val dashboardConfigState =
        MutableStateFlow(prefs.getString("DASHBOARD_CONFIG", null))
    private val jalriLixState =
        MutableStateFlow(prefs.getString("ONLINE_PAYMENTS_RESPONSE_DATA", null))
    /**
     * Memory-only value that starts null, and no shown method reads it from or writes it to disk.
     */
    private val syncState = MutableStateFlow<Boolean?>(null)


    private val walletStateFlow = walletState.asStateFlow()
    private val localeFlow = localeState.asStateFlow()
    private val agentJsonFlow = agentJsonState.asStateFlow()
    private val localeEventsFlow = localeEvents.asSharedFlow()

    private val dashboardConfigFlow = dashboardConfigState.asStateFlow()
    private val jalriLixFlow = jalriLixState.asStateFlow()

    /**
     * In-memory flag that starts true; only setReady changes it.
     */
    private var ready: Boolean = true

    // The same values under the names that the store's callers use.
    override fun setAppVisible(value: Boolean) = setWalletState(value)
    override fun setCrashReportingEnabled(value: Boolean) = setCustomerIntroCompleted(value)
    override fun setSessionActive(value: Boolean) = setActive(value)
    /**
     * This setter and the next one both write syncState, so they cannot hold different values.
     */
    override fun setOptionalFlag(value: Boolean?) = setSyncState(value)
    override fun setAnalyticsEnabled(value: Boolean?) = setSyncState(value)
    /**
     * The key argument is stored as the selected locale, and the value chooses commit over apply.
     */
    override fun setFlag(key: String, value: Boolean) = setSelectedLocale(key, value)
    override fun setDeviceName(value: String) = setFirestoreToken(value)
    override fun setDeviceName2(value: String) = setTempDat(value)
    /**
     * Returns the raw string stored under any key, or an empty string when the key is missing.
     */
    override fun formatSetting(value: String): String = getStringValue(value)
    /**
     * Skips null values, so collectors wait until agent JSON is non-null.
     */
    override fun observeAuthState(): Flow<String> = agentJsonFlow.filterNotNull()
    override fun observeDarkMode(): Flow<Boolean> = walletStateFlow
    /**
     * Emits the in-memory sync value once it is non-null; nothing is emitted while it is still
     * null.
     */
    override fun observeLocale(): Flow<Boolean> = syncState.filterNotNull()
    override val observeAuthToken: Flow<String> get() = agentJsonFlow.filterNotNull()
    override val observeRegion: Flow<String> get() = dashboardConfigFlow.filterNotNull()
    override val observeUserName: Flow<String> get() = localeFlow.filterNotNull()
    override val observeSessionToken: Flow<String> get() = jalriLixFlow.filterNotNull()
    /**
     * Reads the stored patient id, which is -1 when it was never saved.
     */
    override val retryLimit: Int get() = getPatientId()
    /**
     * This property and preferredTheme share one key, so setting either one changes both.
     */
    override var deviceId: String get() = getRfsToken(); set(value) = setRfsToken(value)
    override var preferredTheme: String get() = getRfsToken(); set(value) = setRfsToken(value)
    override var deviceToken: String get() = getFcmToken(); set(value) = setFcmToken(value)
    /**
     * Delegates to authToken, so both read and write the same stored value.
     */
    override var regionCode: String get() = authToken; set(value) { authToken = value }
    /**
     * This property and secretKey both map to the agent JSON, and their setters also push the new
     * value to agentJsonState.
     */
    override var authSecret: String get() = getAgentJson(); set(value) = setAgentJson(value)
    override var secretKey: String get() = getAgentJson(); set(value) = setAgentJson(value)
    override var sessionToken: String get() = getAdvertisingId(); set(value) = setAdvertisingId(value)
    /**
     * Reading may create and commit a new id through getAppId, so the first read is not
     * side-effect free.
     */
    override var userEmail: String get() = getAppId(); set(value) = saveString("APP_ID", value, true)
    override var userName: String
        get() = prefs.getString("PATIENT_OTP", "") ?: ""
        set(value) = setPatientOtp(value)
    override var appVersion: String
        get() = getAgentProfilePicPath().orEmpty()
        set(value) = setAgentProfilePicPath(value)
    /**
     * This property, locale and preferredLanguage share the selected locale key. Their setters
     * apply the write in the background and emit a locale event each time.
     */
    override var region: String get() = getSelectedLocale(); set(value) = setSelectedLocale(value, false)
    override var locale: String get() = getSelectedLocale(); set(value) = setSelectedLocale(value, false)
    override var preferredLanguage: String get() = getSelectedLocale(); set(value) = setSelectedLocale(value, false)
    override var isLocked: Boolean
        get() = isCustomerCouponIntroCompleted()
        set(value) = setCustomerCouponIntroCompleted(value)
    override var isVerified: Boolean get() = isCustomersOnboarded(); set(value) = setCustomersOnboarded(value)
    override var isNotificationsEnabled: Boolean
        get() = isInsightsInfoFirstTime()
        set(value) = setInsightsInfoFirstTime(value)
    /**
     * Shares its key with isLocationSharingEnabled, and it reads true until either one is set.
     */
    override var isDarkModeEnabled: Boolean
        get() = shouldShowInventoryAddProductSpotlight()
        set(value) = setShowInventoryAddProductSpotlight(value)
    override var isLocationSharingEnabled: Boolean
        get() = shouldShowInventoryAddProductSpotlight()
        set(value) = setShowInventoryAddProductSpotlight(value)
    override var isReadOnly: Boolean
        get() = shouldShowInventoryBulkUploadSpotlight()
        set(value) = setShowInventoryBulkUploadSpotlight(value)
    override var isBiometricEnabled: Boolean
        get() = isFirstTimeCustomPosters()
        set(value) = setFirstTimeCustomPosters(value)
    /**
     * True only when syncState holds true, so both null and false read as false.
     */
    override var isAnalyticsEnabled: Boolean get() = syncState.value == true; set(value) = setSyncState(value)
    override var isTermsAccepted: Boolean
        get() = isVerificationAnimationPlayed()
        set(value) = setVerificationAnimationPlayed(value)
    override var isOnboardingComplete: Boolean
        get() = isStoreViewAsCustomerCompleted()
        set(value) = setStoreViewAsCustomerCompleted(value)
    /**
     * Shares its key with isMarketingOptIn.
     */
    override var isFirstRun: Boolean get() = shouldBurstRemoteConfigCache(); set(value) = setBurstRemoteConfigCache(value)
    override var isMarketingOptIn: Boolean
        get() = shouldBurstRemoteConfigCache()
        set(value) = setBurstRemoteConfigCache(value)
    override var isDebugMode: Boolean get() = isWhatsAppOptedIn(); set(value) = setWhatsAppOptedIn(value)
    override var isPushRegistered: Boolean get() = isFirebaseTokenSaved(); set(value) = setFirebaseTokenSaved(value)
    override var isMigrated: Boolean
        get() = prefs.getBoolean("FORCE_DOCTOR_FETCH", false)
        set(value) = setForceDoctorFetch(value)
    /**
     * Writes only raise the stored value, because updateAppConfigVersion ignores smaller numbers.
     * The same holds for retryCount, which uses the same key.
     */
    override var lastSyncVersion: Int get() = getAppConfigVersion(); set(value) = updateAppConfigVersion(value)
    override var retryCount: Int get() = getAppConfigVersion(); set(value) = updateAppConfigVersion(value)
    override var launchCount: Int get() = getPatchedVersion(); set(value) = setPatchedVersion(value)
    override var lastUpdatedMillis: Long
        get() = getMoengageLastStatusUpdateTime()
        set(value) = setMoengageLastStatusUpdateTime(value)
    override var expiryMillis: Long get() = getQuaraDorMaxTimestamp(); set(value) = setQuaraDorMaxTimestamp(value)
    /**
     * The cast is unchecked, so a map holding a null value passes it unchanged to the JSON
     * conversion. Reading a missing entry gives an empty map rather than null.
     */
    @Suppress("UNCHECKED_CAST")
    override var remoteConfig: Map<String, Any?>
        get() = getAppsFlyerConversionData().orEmpty()
        set(value) = setAppsFlyerConversionData(value as Map<String, Any>)


    /**
     * Stored under MAT and written with apply; reading a missing key gives an empty string.
     */
    override var authToken: String
        get() = prefs.getString("MAT", "") ?: ""
        set(mat) = saveString("MAT", mat, false)

    override fun isFirstTimeCustomPosters(): Boolean {
        return prefs.getBoolean("FIRST_TIME_CUSTOM_POSTERS", true)
    }

    override fun isInsightsInfoFirstTime(): Boolean {
        return prefs.getBoolean("INSIGHTS_INFO_FIRST_TIME", true)
    }

    override fun getAppConfigVersion(): Int {
        return prefs.getInt("APP_CONFIG_VERSION", 0)
    }

    /**
     * Unlike observeLocale, this exposes null values too, starting with the initial null.
     */
    override fun observeSyncState(): Flow<Boolean?> {
        return syncState.asStateFlow()
    }

    override fun setFirebaseTokenSaved(saved: Boolean) {
        saveBoolean("FIREBASE_TOKEN", saved, true)
    }

    override fun setAgentStorePicPath(path: String?) {
        saveString("AGENT_STORE_PIC_PATH", path, false)
    }

    override fun isCustomerCouponIntroCompleted(): Boolean {
        return prefs.getBoolean("CUSTOMER_COUPON_INTRO_COMPLETED", false)
    }

    override fun isCustomersOnboarded(): Boolean {
        return prefs.getBoolean("KEY_CUSTOMERS_ON_BOARDING_STATUS", false)
    }

    override fun setPatchedVersion(version: Int) {
        saveInt("PATCHED_VERSION", version, false)
    }

    override fun shouldBurstRemoteConfigCache(): Boolean {
        return prefs.getBoolean("BURST_REMOTE_CONFIG_CACHE", false)
    }

    override fun isStoreViewAsCustomerCompleted(): Boolean {
        return prefs.getBoolean("STORE_VIEW_AS_CUSTOMER_COMPLETED", false)
    }

    override fun getAdvertisementId(): String {
        return prefs.getString("ADVERTISEMENT_ID", "") ?: ""
    }

    override fun setShowInventoryAddProductSpotlight(show: Boolean) {
        saveBoolean("INVENTORY_ADD_PRODUCT_SPOT_LIGHT", show, false)
    }

    override fun setAgentProfilePicPath(path: String?) {
        saveString("AGENT_PROFILE_PIC_PATH", path, false)
    }

    override fun setContactsSyncedStatus(status: String?) {
        saveString("CONTACTS_SYNCED_STATUS", status, false)
    }

    override fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * A null map becomes a null string, and putString with null removes the key, so a later read
     * returns null.
     */
    override fun setAppsFlyerConversionData(data: Map<String, Any>?) {
        val json = data?.let { AppHelpers.toJson(it) }
        saveString("APPS_FLYER_CONVERSION_DATA", json, false)
    }

    /**
     * The flow changes before the commit runs, so a collector can see the new value before it
     * reaches disk.
     */
    override fun setDashboardConfig(config: String?) {
        dashboardConfigState.value = config
        saveString("DASHBOARD_CONFIG", config, true)
    }

    override fun setCallCustomerSpotlightCount(count: Int) {
        saveInt("CALL_CUSTOMER_SPOT_LIGHT_COUNT", count, false)
    }

    override fun getFirstLaunchTime(): Long {
        return prefs.getLong("FIRST_LAUNCH_TIME", 0)
    }

    override fun setFirstLaunchTime(millis: Long) {
        saveLong("FIRST_LAUNCH_TIME", millis, false)
    }

    override fun getQuaraDorMaxTimestamp(): Long {
        return prefs.getLong("STORE_PICTURES_MAX_TIME_STAMP", 0)
    }

    override fun isVerificationAnimationPlayed(): Boolean {
        return prefs.getBoolean("VERIFICATION_ANIMATION_PLAYED", false)
    }

    override fun shouldPlayAnimation(): Boolean {
        return prefs.getBoolean("PLAY_SPLASH_ANIMATION", true)
    }

    override fun setPlayAnimation(play: Boolean) {
        saveBoolean("PLAY_SPLASH_ANIMATION", play, false)
    }

    override fun setTempDat(dat: String) {
        saveString("TEMP_DAT", dat, false)
    }

    override fun setPatientOtp(otp: String?) {
        saveString("PATIENT_OTP", otp, true)
    }

    override fun observeWalletState(): Flow<Boolean> {
        return walletStateFlow
    }

    override fun setStoreViewAsCustomerCompleted(completed: Boolean) {
        saveBoolean("STORE_VIEW_AS_CUSTOMER_COMPLETED", completed, false)
    }

    override fun isWhatsAppOptedIn(): Boolean {
        return prefs.getBoolean("WHATS_APP_OPT_IN_STATUS", false)
    }

    /**
     * Returns the stored app id, creating it from the device's android id,
     * or a random UUID when that is missing, on first use.
     */
    override fun getAppId(): String {
        // The null default tells a missing id apart from one stored as an empty string.
        val id = prefs.getString("APP_ID", null)
        if (id != null) return id
        else {
            // The secure setting lookup can return null, in which case a random UUID is used
            // instead.
            val newId = Settings.Secure.getString(context.contentResolver, "android_id")
                ?: UUID.randomUUID().toString()
            // Committed synchronously, so the new id is on disk before it is returned and later
            // reads get the same value.
            saveString("APP_ID", newId, true)
            return newId
        }
    }

    override fun getPatientId(): Int {
        return prefs.getInt("PATIENT_ID", -1)
    }

    /**
     * Clears all preferences but keeps the selected locale, the onboarding status and the app id.
     */
    override fun clearSession() {
        // Both values are read before the clear. tempLocale includes the fallback default, while
        // storedLocale is null when no locale was ever chosen.
        val tempLocale = getSelectedLocale()
        val storedLocale = getSelectedLocaleOrNull()
        val isOnBoardingOpened = prefs.getBoolean("on_boarding_status", false)
        // Reading the id here can create one, so an id always exists to restore after the clear.
        val appId = getAppId()
        val editor = prefs.edit()
        editor.clear()
        // Committed synchronously so the following reads see the emptied store.
        editor.commit()
        // After the clear both keys are gone, so the dashboard and online payments flows drop to
        // null.
        dashboardConfigState.value = prefs.getString("DASHBOARD_CONFIG", null)
        jalriLixState.value = prefs.getString("ONLINE_PAYMENTS_RESPONSE_DATA", null)
        localeState.value = tempLocale
        localeEvents.tryEmit(tempLocale)
        // When storedLocale is null, this removes the key again, so the locale still falls back to
        // its default. For example, a never-set locale gives the observers the default while the
        // key stays absent.
        saveString("selected_locale", storedLocale, true)
        saveBoolean("on_boarding_status", isOnBoardingOpened, true)
        saveString("APP_ID", appId, true)
    }

    override fun setFamilyModifyToken(familyModifyToken: String) {
        saveString("FMT", familyModifyToken, false)
    }

    override fun shouldShowAdPostersSuggestionSpotlight(): Boolean {
        return prefs.getBoolean("AD_POSTERS_SUGGESTION_SPOTLIGHT", true)
    }

    /**
     * Reflects only the last setActive call in this instance.
     */
    override fun isActive(): Boolean {
        return active
    }

    override fun observeLocaleEvents(): Flow<String?> {
        return localeEventsFlow
    }

    override fun setRfsToken(rfsToken: String) {
        saveString("RFS_TOKEN", rfsToken, false)
    }

    override fun setBurstRemoteConfigCache(burst: Boolean) {
        saveBoolean("BURST_REMOTE_CONFIG_CACHE", burst, false)
    }

    override fun getRfsToken(): String {
        return prefs.getString("RFS_TOKEN", "") ?: ""
    }

    /**
     * Writes the same key as setAdvertisingId, and getAdvertisementId and getAdvertisingId both
     * read it.
     */
    override fun setAdvertisementId(id: String?) {
        saveString("ADVERTISEMENT_ID", id, true)
    }

    override fun getSelectedLocale(): String {
        // The elvis fallback covers the nullable platform type that getString returns.
        return prefs.getString("selected_locale", "hi") ?: "hi"
    }

    override fun updateAppConfigVersion(version: Int) {
        // Keeps the stored version from going down. With 5 stored, passing 3 does nothing and
        // passing 7 commits 7.
        if (version > prefs.getInt("APP_CONFIG_VERSION", 0)) saveInt(
            "APP_CONFIG_VERSION", version, true
        )
    }

    override fun observeDashboardConfig(): Flow<String?> {
        return dashboardConfigFlow
    }

    override fun setShowAdPostersSuggestionSpotlight(show: Boolean) {
        saveBoolean("AD_POSTERS_SUGGESTION_SPOTLIGHT", show, false)
    }

    override fun setFirestoreToken(token: String) {
        saveString("firestoreToken", token, false)
    }

    override fun setReady(ready: Boolean) {
        this.ready = ready
    }

    override fun shouldShowInventoryAddProductSpotlight(): Boolean {
        return prefs.getBoolean("INVENTORY_ADD_PRODUCT_SPOT_LIGHT", true)
    }

    /**
     * Updates the observed value first, then applies the write in the background.
     */
    override fun setJalriLixResponseData(data: String?) {
        jalriLixState.value = data
        saveString("ONLINE_PAYMENTS_RESPONSE_DATA", data, false)
    }

    /**
     * Only memory is changed, and the StateFlow skips notifying collectors when the value is
     * equal.
     */
    override fun setSyncState(value: Boolean?) {
        syncState.value = value
    }

    override fun getAgentProfilePicPath(): String? {
        return prefs.getString("AGENT_PROFILE_PIC_PATH", null)
    }

    override fun setWhatsAppOptedIn(optedIn: Boolean) {
        saveBoolean("WHATS_APP_OPT_IN_STATUS", optedIn, false)
    }

    override fun getContactsSyncedStatus(): String {
        // Returns the given placeholder status when nothing has been stored.
        return prefs.getString("CONTACTS_SYNCED_STATUS", "NotSynced") ?: "NotSynced"
    }

    override fun getStringValue(key: String): String {
        return prefs.getString(key, "") ?: ""
    }

    override fun setMoengageLastStatusUpdateTime(millis: Long) {
        saveLong("MOENGAGE_LAST_STATUS_UPDATE_TIME", millis, true)
    }

    override fun getFirestoreToken(): String {
        return prefs.getString("firestoreToken", "") ?: ""
    }

    override fun isFirebaseTokenSaved(): Boolean {
        return prefs.getBoolean("FIREBASE_TOKEN", false)
    }

    /**
     * Returns null when nothing is stored.
     */
    override fun getAppsFlyerConversionData(): Map<String, Any>? {
        val value =
            prefs.getString("APPS_FLYER_CONVERSION_DATA", null)
        return value?.let {
            // The type token keeps the map's generic type for Gson; numbers inside the map come
            // back as Double, by Gson's default for untyped values.
            Gson().fromJson(
                it, ConversionDataTypeToken().type
            )
        }
    }

    override fun observeSelectedLocale(): Flow<String?> {
        return localeFlow
    }

    override fun setSelectedLocale(locale: String?, commit: Boolean) {
        // The state flow ignores a value equal to its current one, but the event below is still
        // sent, so event collectors see every call.
        localeState.value = locale
        localeEvents.tryEmit(locale)
        saveString("selected_locale", locale, commit)
    }

    override fun setDeviceInfoEventTracked(tracked: Boolean) {
        saveBoolean("DEVICE_INFO_EVENT_TRACKED", tracked, false)
    }

    override fun observeAgentJson(): Flow<String?> {
        return agentJsonFlow
    }

    override fun setQuaraDorMaxTimestamp(millis: Long) {
        saveLong("STORE_PICTURES_MAX_TIME_STAMP", millis, false)
    }

    override fun getPatchedVersion(): Int {
        return prefs.getInt("PATCHED_VERSION", 4)
    }

    override fun getAgentJson(): String {
        return prefs.getString("AGENT_JSON", "") ?: ""
    }

    override fun setFirstTimeCustomPosters(firstTime: Boolean) {
        saveBoolean("FIRST_TIME_CUSTOM_POSTERS", firstTime, false)
    }

    override fun setFcmToken(token: String) {
        saveString("FCM_TOKEN", token, false)
    }

    override fun setCustomerCouponIntroCompleted(completed: Boolean) {
        saveBoolean("CUSTOMER_COUPON_INTRO_COMPLETED", completed, false)
    }

    override fun setForceDoctorFetch(force: Boolean) {
        saveBoolean("FORCE_DOCTOR_FETCH", force, false)
    }

    override fun setWalletState(enabled: Boolean) {
        // Published before the write is applied, so observeWalletState and observeDarkMode
        // collectors react at once.
        walletState.value = enabled
        saveBoolean("WALLET_STATE", enabled, false)
    }

    override fun setCustomerIntroCompleted(completed: Boolean) {
        saveBoolean("CUSTOMER_INTRO_COMPLETED", completed, false)
    }

    override fun getMoengageLastStatusUpdateTime(): Long {
        return prefs.getLong("MOENGAGE_LAST_STATUS_UPDATE_TIME", 0)
    }

    override fun isDeviceInfoEventTracked(): Boolean {
        return prefs.getBoolean("DEVICE_INFO_EVENT_TRACKED", true)
    }

    override fun setVerificationAnimationPlayed(played: Boolean) {
        saveBoolean("VERIFICATION_ANIMATION_PLAYED", played, false)
    }

    override fun setCustomersOnboarded(onboarded: Boolean) {
        saveBoolean("KEY_CUSTOMERS_ON_BOARDING_STATUS", onboarded, false)
    }

    override fun shouldShowInventoryBulkUploadSpotlight(): Boolean {
        return prefs.getBoolean("INVENTORY_BULK_UPLOAD_SPOT_LIGHT", true)
    }

    override fun setAgentJson(json: String?) {
        // A null value here reaches observeAgentJson, while the filtered observers skip it.
        agentJsonState.value = json
        saveString("AGENT_JSON", json, false)
    }

    override fun setAdvertisingId(id: String?) {
        saveString("ADVERTISEMENT_ID", id, true)
    }

    override fun setShowInventoryBulkUploadSpotlight(show: Boolean) {
        saveBoolean("INVENTORY_BULK_UPLOAD_SPOT_LIGHT", show, false)
    }

    override fun getCallCustomerSpotlightCount(): Int {
        return prefs.getInt("CALL_CUSTOMER_SPOT_LIGHT_COUNT", 0)
    }

    override fun isWebsiteVisited(): Boolean {
        return prefs.getBoolean("WEBSITE_VISITED", false)
    }

    override fun setWebsiteVisited(visited: Boolean) {
        saveBoolean("WEBSITE_VISITED", visited, false)
    }

    override fun getSelectedLocaleOrNull(): String? {
        return prefs.getString("selected_locale", null)
    }

    override fun setInsightsInfoFirstTime(firstTime: Boolean) {
        saveBoolean("INSIGHTS_INFO_FIRST_TIME", firstTime, false)
    }

    override fun getAdvertisingId(): String {
        return prefs.getString("ADVERTISEMENT_ID", "") ?: ""
    }

    override fun observeJalriLixResponseData(): Flow<String?> {
        return jalriLixFlow
    }

    override fun setUserModifyToken(userModifyToken: String) {
        saveString("UMT", userModifyToken, false)
    }

    override fun getAgentStorePicPath(): String? {
        return prefs.getString("AGENT_STORE_PIC_PATH", null)
    }

    override fun getFcmToken(): String {
        return prefs.getString("FCM_TOKEN", "") ?: ""
    }

    override fun isReady(): Boolean {
        return ready
    }

    override fun getDashboardConfig(): String? {
        return prefs.getString("DASHBOARD_CONFIG", null)
    }

    /**
     * SharedPreferences updates its in-memory copy on both paths, so a read right after either one
     * sees the new value. commit blocks until the write reaches disk, and apply writes in the
     * background.
     */
    private fun saveBoolean(key: String, value: Boolean, sync: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        if (sync) editor.commit() else editor.apply()
    }

    private fun saveInt(key: String, value: Int, sync: Boolean) {
        val editor = prefs.edit()
        editor.putInt(key, value)
        if (sync) editor.commit() else editor.apply()
    }

    private fun saveLong(key: String, value: Long, sync: Boolean) {
        val editor = prefs.edit()
        editor.putLong(key, value)
        if (sync) editor.commit() else editor.apply()
    }

    /**
     * A null value removes the key instead of storing anything, so getters then return their
     * defaults.
     */
    private fun saveString(key: String, value: String?, sync: Boolean) {
        val editor = prefs.edit()
        editor.putString(key, value)
        if (sync) editor.commit() else editor.apply()
    }

}
