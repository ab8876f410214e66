/*
 * Connects Firebase services to the app's settings store and server API. Remote Config is fetched
 * with a cache window that drops to zero on first run or in debug builds. A messaging token is
 * stored, then sent by one of two requests chosen by whether an auth token exists. Custom-token
 * sign-in leads to reading a Firestore tips document, which is parsed into English and Hindi tips
 * and saved to the cache. The advertising ID that fetchPushToken stores as sessionToken goes out
 * as advId in both token requests, so it must be read first for them to carry it.
 */
package app.firebase

import javax.inject.Inject
import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import app.cache.DailyTipsCache
import app.dispatchers.AppCoroutineDispatchers
import remote.ApiService as MhcApiService
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import buildinfo2.BuildUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.data.models.entities.DailyTips
import com.alveza.mhcpanel.data.models.request.RequestSetNewFcmToken
import com.alveza.mhcpanel.data.models.request.RequestUpdateFcmToken
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import timber.log.Timber
import com.google.gson.reflect.TypeToken

class FirebaseRepoImpl @Inject constructor(
    private val context: Context,
    internal val agentPreferences: SettingsStore,
    private val retrofitMasterServerApis: MhcApiService,
    private val remoteConfig: FirebaseRemoteConfig,
    private val firebaseAuth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    private val firebaseMessaging: FirebaseMessaging,
    private val dispatchers: AppCoroutineDispatchers,
    private val boxDailyTips: DailyTipsCache,
    private val sehatSathiBuildConfig: BuildConfigData
) : FirebaseRepo {

  override suspend fun fetchToken() {
    val isFirstRun = agentPreferences.isFirstRun

    // The value is in seconds: 86400 is one day, and 0 makes each call go to the server. The fetch
    // runs asynchronously, so this function returns before it finishes.
    val cacheExpiration: Long =
        if (isFirstRun || BuildUtils.buildType == BuildType.DEBUG) {
          0
        } else {
          86400
        }
    // A successful fetch is activated at once, so the new values are read from now on.
    remoteConfig.fetch(cacheExpiration).addOnCompleteListener { task ->
      if (task.isSuccessful) remoteConfig.activate()
    }
  }

  override suspend fun registerToken(token: String?) {
    // A null token returns early and leaves the stored device token unchanged.
    if (token == null) return
    // The token is saved before any network call, so it is kept even when the request below fails.
    agentPreferences.deviceToken = token
    // Without a login session the token is registered as a new app install; with one, the agent's
    // token is updated.
    if (agentPreferences.authToken.isBlank()) {
      val agentEmail = agentPreferences.userEmail
      val fcmToken = token
      val key = "REPLACE_WITH_SECRET_KEY"
      // Hex-encoded SHA-256 digest of the key, or null when SHA-256 is unavailable
      val deviceInfo: String? =
          try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            val digest = messageDigest.digest(key.toByteArray())
            messageDigest.reset()
            // Each byte becomes two lowercase hex characters, so a byte of -1 gives "ff" and the
            // 32-byte digest gives 64 characters.
            digest.joinToString("") { "%02x".format(it) }
          } catch (e: NoSuchAlgorithmException) {
            // A Timber tag applies only to the next log call made on the same thread.
            Timber.tag("FirebaseRepo")
            Timber.d(e)
            null
          }
      val registerRequest =
          RequestSetNewFcmToken(
              appGUID = agentEmail,
              fcmToken = fcmToken,
              secret = deviceInfo,
              advId = agentPreferences.sessionToken)

      try {
        // Network errors are only logged, so the caller cannot tell whether registration reached
        // the server.
        retrofitMasterServerApis.setNewAppFcmToken(registerRequest)
      } catch (e: Exception) {
        Timber.tag("FirebaseRepo")
        Timber.d(e)
      }
    } else {
      val agentEmail = agentPreferences.userEmail
      val fcmToken = token
      val versionName = sehatSathiBuildConfig.versionName
      // The app's version name and code are sent along with the token.
      val version_code = sehatSathiBuildConfig.versionCode

      val languagePreference = agentPreferences.preferredLanguage
      val updateRequest =
          RequestUpdateFcmToken(
              appId = agentEmail,
              fcmToken = fcmToken,
              locale = languagePreference,
              versionCode = version_code,
              versionName = versionName,
              advId = agentPreferences.sessionToken)
      try {
        retrofitMasterServerApis.updateFcmToken(updateRequest)
      } catch (e: Exception) {
        Timber.tag("FirebaseRepo")
        Timber.d(e)
      }
      agentPreferences.isDarkModeEnabled = false
    }
  }

  override suspend fun deleteToken() {
    // The stored secretKey is used as the custom token. Both listeners run later, so this function
    // returns before sign-in or the tips query finishes.
    firebaseAuth
        .signInWithCustomToken(agentPreferences.secretKey)
        // Signed in, the daily tips can be read; a failed sign-in is only logged.
        .addOnSuccessListener { queryDailyTips() }
        .addOnFailureListener { e ->
          Timber.tag("FirebaseRepo")
          Timber.d(e)
        }
  }

  override fun clearListeners() {
    // The device token is dropped once Firebase has deleted it.
    firebaseMessaging.deleteToken().addOnCompleteListener { task ->
      if (task.isSuccessful) agentPreferences.deviceToken = ""
    }
  }

  companion object {
    @JvmStatic
    fun fetchPushToken(repoImpl: FirebaseRepoImpl) {
      // Any failure here, such as missing Play services, is logged and leaves the stored session
      // token unchanged.
      try {
        // This is a blocking call that needs Play services. A null id leaves the stored session
        // token as it was.
        val pushToken = AdvertisingIdClient.getAdvertisingIdInfo(repoImpl.context).id
        if (pushToken != null) repoImpl.agentPreferences.sessionToken = pushToken
      } catch (e: Exception) {
        Timber.tag("FirebaseRepo")
        Timber.d(e)
      }
    }
  }

  fun queryDailyTips() {

    val source = Source.DEFAULT
    val client = firestore

    // Staging and debug builds read from "dev_daily_tips" and every other build type reads from
    // "daily_tips".
    val collectionPath =
        when (BuildUtils.buildType) {
          BuildType.STAGING, BuildType.DEBUG -> {
            "dev_" + "daily_tips"
          }
          else -> {
            "daily_tips"
          }
        }
    // Source.DEFAULT reads from the server and falls back to the local cache when the server
    // cannot be reached.
    client
        .collection(collectionPath)
        .document("config_v1")
        .get(source)
        // A document that was read is parsed and its tips replace the stored ones.
        .addOnCompleteListener { task ->
          val snapshot = if (task.isSuccessful) task.result else null
          // A failed read or a missing document leaves the cache untouched.
          if (task.isSuccessful && snapshot != null && snapshot.exists()) {
            boxDailyTips.saveAll(parseDailyTips(snapshot))
          }
        }
  }

  /**
   * Expects the fields "en" and "hi" to hold string arrays. Each value is turned into a JSON tree
   * and read back as List<String>.
   */
  fun parseDailyTips(snapshot: DocumentSnapshot): List<DailyTips> {
    val tipsList = ArrayList<DailyTips>()
    val type = DailyTipsTypeToken().getType()
    val enMessageTree: JsonElement =
        Gson().toJsonTree(
            snapshot["en"],
        )

    val hiMessageTree: JsonElement =
        Gson().toJsonTree(
            snapshot["hi"],
        )

    val listTips: List<String> = Gson().fromJson(enMessageTree, type)
    val listTipsHindi: List<String> = Gson().fromJson(hiMessageTree, type)
    // English tips come first and Hindi tips after them. For example, en ["a","b"] and hi ["c"]
    // give a/en, b/en, c/hi.
    tipsList += listTips.map {
      DailyTips(
          tipOfTheDay = it,
          locale = "en",
      )
    }

    tipsList += listTipsHindi.map {
      DailyTips(
          tipOfTheDay = it,
          locale = "hi",
      )
    }

    return tipsList
  }

  /**
   * This subclass keeps the List<String> type at runtime, so Gson reads each element as a String.
   */
  class DailyTipsTypeToken : TypeToken<List<String>>()
}
