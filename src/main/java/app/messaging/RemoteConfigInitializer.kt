/*
 * Configures the injected remote config instance at app start. It sets a minimum fetch interval
 * that depends on the build type, then walks a bundled XML resource with a pull parser and
 * installs its key/value pairs as defaults. Parsing tracks the current tag name and the pending
 * key and value until each entry closes. Parse and read errors are logged rather than thrown, so
 * the final defaults call is always reached.
 */
package app.messaging

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Log
import app.init.ApplicationInitializer
import buildinfo2.BuildUtils
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.fcm.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

class RemoteConfigInitializer(
    private val remoteConfig: FirebaseRemoteConfig
) : ApplicationInitializer {

    override fun initialize(application: Application) {
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // Staging builds use 0 seconds, so every fetch goes to the server; other builds wait at
        // least 3600 seconds between fetches.
        settingsBuilder.setMinimumFetchIntervalInSeconds(
            if (BuildUtils.buildType == BuildType.STAGING) 0L else 3600L
        )
        val configSettings = settingsBuilder.build()
        // The returned task is not awaited, so the settings are applied asynchronously while the
        // defaults below are read.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Collect the key/value entries of the defaults XML resource
        val context: Context = application
        val defaults = HashMap<String, Any>()
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val parser: XmlResourceParser = resources.getXml(R.xml.remote_config_defaults)
                // Parser state: tagName names the element whose text is being read, and key and
                // value hold the current entry's parts until its end tag.
                var eventType = parser.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = parser.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // For <entry><key>k</key><value>v</value></entry> this stores
                        // defaults["k"] = "v". An entry missing either part is dropped with a
                        // warning, and a repeated key overwrites the earlier value.
                        if (parser.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Cleared for each entry so a key or value never carries over into the
                            // next entry.
                            key = null
                            value = null
                        }
                        // Any end tag clears the tag name, so text between elements is not taken
                        // as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = parser.text
                            "value" -> value = parser.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = parser.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // On an error, parsing stops, but entries read before it stay in the map and are still
            // installed below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        // An empty map still replaces the defaults, as an empty defaults container.
        remoteConfig.setDefaultsAsync(defaults)
    }
}
