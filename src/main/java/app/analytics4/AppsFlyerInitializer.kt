/*
 * Sets up the AppsFlyer SDK at application start. It initialises the shared instance with a dev
 * key from string resources and a conversion listener, turns on debug logging for debug builds
 * only, then starts it. Conversion data reaching the success callback goes to the settings store,
 * and the other three callbacks do nothing.
 */
package app.analytics4

import android.app.Application
import buildinfo2.BuildUtils
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.alveza.mhcpanel.base_android.R
import extensions.runIfDebug
import app.init.ApplicationInitializer
import app.settings.SettingsStore

class AppsFlyerInitializer(
    private val agentPreferences: SettingsStore,
) : ApplicationInitializer {
    override fun initialize(application: Application) {
        // The listener is registered through init, so this call has to come before start below.
        val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance().init(
            application.getString(R.string.apps_flyer_dev_key),
            object : AppsFlyerConversionListener {
                // The map is stored exactly as received, and it may be null.
                override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                    agentPreferences.setAppsFlyerConversionData(conversionData)
                }

                override fun onConversionDataFail(error: String?) {
                }

                override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                }

                override fun onAttributionFailure(error: String?) {
                }

            },
            application.applicationContext
        )
        BuildUtils.buildType.runIfDebug {
            appsFlyer.setDebugLog(true)
        }
        appsFlyer.start(application)
    }
}
