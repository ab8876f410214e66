package app.agent

import javax.inject.Inject

import android.os.Build
import androidx.lifecycle.ViewModel
import buildinfo.BuildConfigData
import app.settings.SettingsStore
import com.google.gson.Gson
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

class AgentSession @Inject constructor(agentPreferences: SettingsStore, buildConfig: BuildConfigData) : ViewModel() {
  val accessToken: String
  val refreshToken: String
  @JvmField val agentId: String
  @JvmField val phoneNumber: String

  /** The push (FCM) token, which the about screen copies on debug builds. */
  val fcmToken: String = agentPreferences.deviceToken

  /** Firebase's installation id, which the about screen copies on debug builds. */
  var installationId: String = ""
    private set

  /**
   * Values are read from the store once, at construction; later changes to the store are not seen
   * by this instance.
   */
  init {
    // The token gives Gson the Agent type at runtime, which generic erasure would otherwise lose.
    val agent: Agent = Gson().fromJson(agentPreferences.authSecret, AgentTypeToken().type)
    accessToken = agentPreferences.regionCode
    refreshToken = agentPreferences.secretKey
    agentId = agent.id.toString()
    phoneNumber = agent.phoneNumber
    // The id arrives asynchronously; without a Firebase app in the process it stays empty.
    try {
      FirebaseInstallations.getInstance(FirebaseApp.getInstance()).id
        .addOnSuccessListener { installationId = it }
    } catch (e: IllegalStateException) {
    }
  }

  // app and device metadata
  @JvmField val appVersion = "${buildConfig.versionName} (${buildConfig.versionCode})"
  @JvmField val deviceModel: String = "${Build.MODEL} (${Build.MANUFACTURER})"
  @JvmField val osVersion: String = "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
  @JvmField val appName = "Example Pharmacy for Android"
}
