/*
 * Performs all push setup at application start in a single initialize call. It builds and
 * registers a MoEngage SDK instance while holding the initialiser's lock, then puts the injected
 * MoEngage, FCM and token listeners into shared caches. On MIUI it queues Mi push registration,
 * and it then compares the package's install and update times with the SettingsStore values to
 * decide whether to submit an app-status job. Listener providers are resolved inside initialize,
 * so the listeners are built at that point. Shared helpers are created lazily with double-checked
 * locking. A failed package lookup returns early and skips only the status step.
 */
package app.factories

import android.app.ActivityManager
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import com.alveza.mhcpanel.fcm.R
import com.moengage.core.MoEngage
import com.moengage.core.model.AppStatus
import com.moengage.core.model.IntegrationPartner
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.mi.MoEMiPushHelper
import com.moengage.pushbase.push.PushMessageListener
import com.xiaomi.channel.commonutils.android.Region
import sdk.config.LogConfig
import sdk.config.NotificationConfig
import sdk.config.OptOutConfig
import defaults.DefaultSettings
import javax.inject.Provider
import executors.GlobalExecutors
import fcmlistener.NonMoEngageMessageListener
import initialisation.InitialisationTask
import job.SdkJob
import lifecycle.LifecycleManager
import listeners.ListenerCache
import logging.CrashLogger
import manager.ControllerRegistry
import manager.InstanceRegistry
import model.InstanceMeta
import model.SdkInstance
import pushcache.PushInstanceCache
import pushhelper.PushHelper
import registration.MiPushRegistrationTask
import remoteconfig.RemoteConfig
import sdklog.Logger
import app.settings.SettingsStore
import app.init.ApplicationInitializer
import state.GlobalState
import tasks.AppStatusTask
import tokenlistener.TokenAvailableListener
import utils.ContextUtils

/**
 * Sets up MoEngage with its push listeners, then Mi push on Xiaomi devices running MIUI, and
 * finally reports an install status on the first launch or an update status when the update time changes.
 */
class PushSdkInitializer(
    private val agentPreferences: SettingsStore,
    private val moEngagePushMessageListenerProvider: Provider<MoEPushMessageListener>,
    private val nonMoEngagePushMessageListenerProvider: Provider<FcmMessageHandler>,
    private val onTokenListenerProvider: Provider<PushTokenListener>,
    private val remoteConfig: RemoteConfig,
) : ApplicationInitializer {

    override fun initialize(application: Application) {
        // The builder collects the log, notification and opt-out settings before MoEngage(builder)
        // is created from it.
        val builder = MoEngage.Builder(application, "YOUR_MOENGAGE_APP_ID")
        builder.c.applyLogConfig(LogConfig(5, false))
        builder.c.pushConfig.notificationConfig = NotificationConfig(
            R.drawable.ic_notification_small,
            R.drawable.ic_aayu_chemist_logo,
            R.color.color_primary,
            true,
            true,
            false
        )
        builder.c.optOutConfig = OptOutConfig(emptyList())
        val moEngage = MoEngage(builder)
        val initialiser = MoEngage.c

        // The instance is checked, registered and given its job while the initialiser's lock is
        // held, so two concurrent calls cannot interleave these steps.
        synchronized(initialiser.lock) {
            val applicationContext = builder.a.applicationContext
            // The debug flag is stored globally first because it decides whether the _DEBUG suffix
            // is added below.
            GlobalState.isDebugBuild = ContextUtils.isDebugBuild(applicationContext)
            check(builder.b.isNotBlank()) { "App-Id is empty, SDK cannot be initialised." }
            val sdkConfig = builder.c
            var appId = builder.b
            if (appId.isBlank()) {
                throw IllegalStateException("App-id cannot be blank.")
            }
            if (GlobalState.isDebugBuild) {
                // In a debug build an id such as abc becomes abc_DEBUG in the config, while
                // InstanceMeta below still receives builder.b unchanged.
                appId += "_DEBUG"
            }
            sdkConfig.appId = appId
            val sdkInstance = SdkInstance(InstanceMeta(builder.b, true), builder.c, DefaultSettings.create())
            // A false result means an instance is already present, so no initialisation job is
            // queued and the controller and lifecycle registration is skipped.
            if (!InstanceRegistry.addInstance(sdkInstance)) {
                Logger.print(5, null) { "SDK instance already added" }
            } else {
                // The initialisation work is queued on the instance's task handler and does not
                // run inline here.
                sdkInstance.taskHandler.submit(
                    SdkJob(
                        "INITIALISATION",
                        true,
                        InitialisationTask(sdkInstance, initialiser, moEngage, applicationContext)
                    )
                )
                if (IntegrationPartner.SEGMENT != null) {
                    ControllerRegistry.controllerFor(sdkInstance).attachApplication(builder.a)
                }
                LifecycleManager.registerApplication(builder.a)
                try {
                    sdkInstance.logger.log(3) { "SDK initialisation started" }
                    sdkInstance.logger.log(3) { "SDK instance registered" }
                    sdkInstance.logger.log(3) { "SDK initialisation scheduled" }
                } catch (t: Throwable) {
                    sdkInstance.logger.log(1, t) { "SDK initialisation failed" }
                }
            }
        }

        // Double-checked creation keeps one PushHelper even if another thread reaches this point
        // at the same moment.
        if (PushHelper.instance == null) {
            synchronized(PushHelper::class.java) {
                if (PushHelper.instance == null) {
                    PushHelper.instance = PushHelper()
                }
            }
        }
        // The provider is resolved here, so the MoEngage listener is built during initialize; with
        // no default instance it is built but never cached.
        val listener: PushMessageListener = moEngagePushMessageListenerProvider.get()
        val defaultInstance = InstanceRegistry.defaultInstance
        if (defaultInstance == null) {
            Logger.print(5, null) { "Default instance not initialised" }
        } else {
            PushInstanceCache.cacheFor(defaultInstance).messageListener = listener
        }

        if (MoEFireBaseHelper.b == null) {
            synchronized(MoEFireBaseHelper::class.java) {
                if (MoEFireBaseHelper.b == null) {
                    MoEFireBaseHelper.b = MoEFireBaseHelper()
                }
            }
        }
        // The FCM handler is registered through ListenerCache and not through the default
        // instance, so it is added even when no default instance exists.
        val nonMoEngageListener: NonMoEngageMessageListener = nonMoEngagePushMessageListenerProvider.get()
        ListenerCache.messageListeners.add(nonMoEngageListener)

        if (MoEFireBaseHelper.b == null) {
            synchronized(MoEFireBaseHelper::class.java) {
                if (MoEFireBaseHelper.b == null) {
                    MoEFireBaseHelper.b = MoEFireBaseHelper()
                }
            }
        }
        // The token listener is added the same way, independent of the default instance.
        val tokenListener: TokenAvailableListener = onTokenListenerProvider.get()
        ListenerCache.tokenListeners.add(tokenListener)

        // Any remote value other than the exact string "India", including a missing one, selects
        // the global region.
        val region =
            if (remoteConfig["MI_PUSH_AMP_REGION"] == "India") Region.India else Region.Global

        val manufacturer = Build.MANUFACTURER
        // The manufacturer must equal "Xiaomi" exactly; any other spelling or casing is treated as
        // a non-Xiaomi device.
        if ("Xiaomi" != manufacturer) {
            Logger.print(2, null) { "Not a Xiaomi device" }
        } else {
            if (MoEMiPushHelper.b == null) {
                synchronized(MoEMiPushHelper::class.java) {
                    if (MoEMiPushHelper.b == null) {
                        MoEMiPushHelper.b = MoEMiPushHelper()
                    }
                }
            }
            val isXiaomi = "Xiaomi" == manufacturer
            // Reads the MIUI version code system property through reflection
            val miUiVersionPresent = try {
                if (!isXiaomi) {
                    false
                } else {
                    val classLoader = MoEMiPushHelper::class.java.classLoader
                    if (classLoader == null) {
                        false
                    } else {
                        val systemProperties = classLoader.loadClass("android.os.SystemProperties")
                        val getMethod = systemProperties.getDeclaredMethod("get", String::class.java)
                        // If the property call returns null, the cast to String throws, so a
                        // missing value ends in the catch and counts as absent, like a missing
                        // class or method.
                        val miUiVersion = getMethod.invoke(systemProperties, "ro.miui.ui.version.code") as String
                        miUiVersion.isNotEmpty()
                    }
                }
            } catch (exception: Exception) {
                Logger.print(1, null) { "MIUI check failed" }
                false
            }

            if (miUiVersionPresent.not()) {
                Logger.print(5, null) { "MIUI version not found" }
            } else {
                try {
                    Logger.print(5, null) { "Initialising Mi push" }
                    Logger.print(5, null) { "Mi push app id and key configured" }
                    // Registration is limited to the main process. The loop looks for a running
                    // process whose pid is this process and whose name equals the package name, so
                    // a secondary process named package:remote is skipped. A null process list
                    // throws inside the try and is logged as a failure.
                    val activityManager = application.getSystemService("activity") as ActivityManager
                    val runningAppProcesses = activityManager.runningAppProcesses
                    val packageName = application.packageName
                    val myPid = Process.myPid()
                    var isMainProcess = false
                    for (info in runningAppProcesses) {
                        if (info.pid == myPid && packageName == info.processName) {
                            isMainProcess = true
                            break
                        }
                    }
                    if (!isMainProcess) {
                        Logger.print(5, null) { "Not main process" }
                    } else {
                        Logger.print(5, null) { "Registering Mi push" }
                        // Registration runs on the global executor with the chosen region and does
                        // not block initialize.
                        GlobalExecutors.executor().execute(
                            MiPushRegistrationTask(region, application, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
                        )
                    }
                } catch (t: Throwable) {
                    Logger.print(1, t) { "Mi push initialisation failed" }
                }
            }
        }

        // launchCount is only read here; this method never changes it.
        val launchCount = agentPreferences.launchCount
        // If either package lookup fails, initialize returns without tracking a status or storing
        // lastUpdatedMillis.
        val lastUpdatedTime = try {
            application.packageManager.getPackageInfo(application.packageName, 0).lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            CrashLogger.e(e)
            return
        }
        val firstInstallTime = try {
            application.packageManager.getPackageInfo(application.packageName, 0).firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            CrashLogger.e(e)
            return
        }
        // On a first launch (launchCount 0, or no update time stored yet) equal install and update
        // times mean a fresh install, and different times mean an update. Later launches report an
        // update when the stored update time differs, and otherwise yield null and nothing is tracked.
        val appStatus = when {
            // Example: with launchCount 0 and install and update times both 1000, the status is
            // INSTALL; on a later launch with 1000 stored and an update time of 2000, the status
            // is UPDATE.
            launchCount == 0 || agentPreferences.lastUpdatedMillis == 0L -> if (firstInstallTime == lastUpdatedTime) AppStatus.INSTALL else AppStatus.UPDATE
            agentPreferences.lastUpdatedMillis != lastUpdatedTime -> AppStatus.UPDATE
            else -> null
        }
        appStatus?.let {
            val currentInstance = InstanceRegistry.defaultInstance
            // With no default instance no job is submitted, yet the update time is still stored
            // below, so that status is not retried on the next launch.
            if (currentInstance != null) {
                val controller = ControllerRegistry.controllerFor(currentInstance)
                try {
                    // A failure to submit the job is logged, and the update time is still saved
                    // afterwards.
                    controller.sdkInstance.taskHandler.submit(
                        SdkJob("INSTALL_UPDATE_TASK", true, AppStatusTask(controller, application, it))
                    )
                } catch (t: Throwable) {
                    controller.sdkInstance.logger.log(1, t) { "Unable to track app status" }
                }
            }
            // Storing the current update time makes the next launch of an unchanged package yield
            // null, so nothing is tracked then.
            agentPreferences.lastUpdatedMillis = lastUpdatedTime
        }
    }
}
