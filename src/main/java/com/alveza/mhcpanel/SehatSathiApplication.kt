/*
 * Boots the application process. The base context is wrapped through LocaleHelper and the Dagger
 * component is built. onCreate then fills ApiConfig's static references, runs the startup
 * initializers, and registers lifecycle and broadcast observers. Injected fields are only usable
 * after super.onCreate(), since DaggerApplication performs injection there. WorkManager obtains
 * its configuration from the injected workConfiguration through workManagerConfiguration.
 */
package com.alveza.mhcpanel

import ad.ApiConfig

import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration as AndroidConfiguration

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import app.paging.LanguageHelper

import com.alveza.mhcpanel.base_android.utils.ApplicationLifecycleObserver
import com.alveza.mhcpanel.patient_old_flow.data.receiver.AppConnectivityReceiver
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity
import com.alveza.mhcpanel.ui.MainActivity

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import app.deeplink.WebViewDebugSetup
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import app.injection3.DaggerAppComponent
import app.locale.LocaleHelper
import extensions.runIfDebug
import followup.FollowupInitializer
import ud.PushSettings
import buildinfo2.BuildUtils

import javax.inject.Inject

class SehatSathiApplication : DaggerApplication(), Configuration.Provider, LifecycleObserver {

    @Inject
    lateinit var sehatSathiBuildConfig: BuildConfigData

    @Inject
    lateinit var workConfiguration: Configuration

    @Inject
    lateinit var initializers: PushSettings

    @Inject
    lateinit var applicationLifecycleObserver: ApplicationLifecycleObserver

    @Inject
    lateinit var agentPreferences: SettingsStore


    @Inject
    lateinit var localeManager: LanguageHelper

    /**
     * Runs before onCreate and before injection, so only the static LocaleHelper is used here.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(base))
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.factory().create(this)
    }

    override fun onConfigurationChanged(newConfig: AndroidConfiguration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.wrapContext(this)
    }

    override fun onCreate() {
        // This call must come first, because it injects the @Inject fields that every later step
        // reads.
        super.onCreate()
        ApiConfig.buildConfig = sehatSathiBuildConfig
        ApiConfig.mainActivity = MainActivity::class.java
        ApiConfig.patientRegisterActivity = PatientRegisterActivity::class.java
        FollowupInitializer.setup(this)
        // Calls each item's initialize in list order, passing the application.
        initializers.items.forEach { it.initialize(this) }
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationLifecycleObserver)
        BuildUtils.buildType.runIfDebug(WebViewDebugSetup(this))
        // Lazily create the shared receiver, then listen for connectivity and in-app broadcast actions.
        if (AppConnectivityReceiver.instance == null) {
            AppConnectivityReceiver.instance = AppConnectivityReceiver(applicationContext)
        }
        // The one shared receiver is registered on its own context. A single filter covers the
        // system connectivity action and both app-defined actions.
        val appConnectivityReceiver = AppConnectivityReceiver.instance!!
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        filter.addAction("com.alveza.mhcpanel.app_settings_modified")
        filter.addAction("com.alveza.mhcpanel.upload_file_count_changed_action")
        appConnectivityReceiver.context.registerReceiver(appConnectivityReceiver, filter)
        // When localeManager reports no session, the "en" flag is set to true in agentPreferences
        // on each start.
        if (!localeManager.hasSession()) {
            agentPreferences.setFlag("en", true)
        }
    }

    /**
     * Returns the injected configuration, so it is only valid after onCreate has injected the
     * fields.
     */
    override val workManagerConfiguration: Configuration
        get() = workConfiguration
}
