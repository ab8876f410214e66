/*
 * Reads a bundled default configuration once, when the object is built, and returns either its
 * pharmacy or its distributor section. The stored agent JSON in SettingsStore decides which one,
 * and a blank value gives no configuration. The chosen section is turned back into JSON and parsed
 * as AppConfigurations. isUpdateRequired then compares that section's version with the last synced
 * version.
 */
package app.config

import javax.inject.Inject

import app.settings.SettingsStore
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.appconfig.AppConfigurations
import com.alveza.mhcpanel.data.models.response.appconfig.DefaultAppConfig
import extensions.toJson
import java.io.ByteArrayOutputStream
import com.google.gson.reflect.TypeToken

class AppConfigDataSet @Inject constructor(
    private val agentPreferences: SettingsStore
) {
    private val defaultConfig: DefaultAppConfig

    init {
        // Bundled default configuration, read once on construction
        val resourcePath = "/data/app_config_data.json"
        // The resource is opened through the Firebase performance wrapper, copied fully into
        // memory and decoded as UTF-8 before Gson parses it.
        val resource = AppConfigDataSet::class.java.getResource(resourcePath)
        val bytes = FirebasePerfUrlConnection.openStream(resource).use {
            // The buffer starts at 8192 bytes, or at the stream's available estimate if that is
            // larger.
            val buffer = ByteArrayOutputStream(maxOf(8192, it.available()))
            it.copyTo(buffer)
            buffer.toByteArray()
        }
        val json = String(bytes, Charsets.UTF_8)
        defaultConfig = Gson().fromJson(json, DefaultAppConfigTypeToken().type)
    }

    fun getAppConfigurations(): AppConfigurations? {
        val agentJson = agentPreferences.authSecret
        // A blank stored value means no agent is known, so isPharmacy stays null and no
        // configuration is returned.
        val isPharmacy: Boolean? = if (agentJson.isBlank()) {
            null
        } else {
            Gson().fromJson<Agent>(agentJson, AgentTypeToken().type).isPharmacy
        }

        if (isPharmacy == null) {
            return null
        }

        // If toJson returns null for the chosen section, the result is null too.
        val appConfig: AppConfigurations? = if (isPharmacy) {
            defaultConfig.pharmacy.toJson()?.let { json ->
                val type = PharmacyConfigTypeToken().type
                Gson().fromJson<AppConfigurations>(json, type)
            }
        } else {
            defaultConfig.distributor.toJson()?.let { json ->
                val type = DistributorConfigTypeToken().type
                Gson().fromJson<AppConfigurations>(json, type)
            }
        }
        return appConfig
    }

    fun isUpdateRequired(): Boolean {
        val lastSyncVersion = agentPreferences.lastSyncVersion
        val remoteConfigs = getAppConfigurations()
        // With no configuration the version counts as 0, so a last-sync version of 0 or more gives
        // false; a last sync of 3 against version 5 gives true.
        val latestVersion = remoteConfigs?.version ?: 0
        return lastSyncVersion < latestVersion
    }

    internal class DefaultAppConfigTypeToken : TypeToken<DefaultAppConfig?>()
}
