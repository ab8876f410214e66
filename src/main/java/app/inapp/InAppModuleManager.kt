/*
 * Holds the in-app module's process-wide state: a weak reference to the current activity, a flag
 * for whether a non-embedded campaign is on screen, and a string cache. initialize runs the
 * background reset. It creates the shared ConfigurationChangeHandler if needed, clears its meta,
 * and resets every coordinator's last-shown record. It then disables each SDK instance's
 * coordinator, stops that instance's scheduler and queues a stats upload. registerActivity resets
 * the last-shown records whenever the activity class changes, and addInAppToViewHierarchy adds a
 * non-embedded campaign only while the flag is false. Separate locks guard the flag write, the
 * view insertion and the reset.
 */
package app.inapp

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.async.Job
import app.inapp.model.Campaign
import app.logging2.Logger2
import initializers.ContextInitializer
import java.lang.ref.WeakReference

/**
 * Tracks the current activity and whether an in-app is visible, and resets
 * in-app state when the app goes to the background.
 */
internal object InAppModuleManager : ContextInitializer {
    /**
     * Read only by ClearInstanceCacheLog here, which prints it when registerActivity sees a new
     * activity class.
     */
    val showInAppInstanceCache = HashSet<String>()

    /**
     * Weak so the manager does not keep a finished activity alive; reads give null once it is
     * collected or before any registration.
     */
    private var currentActivity: WeakReference<Activity>? = null
    private var campaignVisible = false

    private val viewLock = Any()
    private val hierarchyLock = Any()
    private val resetLock = Any()

    /**
     * Writes under viewLock; addInAppToViewHierarchy calls this while already holding
     * hierarchyLock.
     */
    fun setCampaignVisible(visible: Boolean) {
        synchronized(viewLock) {
            campaignVisible = visible
        }
    }

    override fun initialize(context: Context) {
        Logger2.log(message = AppBackgroundLog)

        // Lazily creates the shared handler on first use.
        val handler = ConfigurationChangeHandler.instance
            ?: synchronized(ConfigurationChangeHandler::class.java) {
                // Checked again inside the lock so two racing callers end up sharing one handler.
                val current = ConfigurationChangeHandler.instance ?: ConfigurationChangeHandler()
                ConfigurationChangeHandler.instance = current
                current
            }
        with(handler) {
            // Clears every meta field, unlike clearConfigChangeData, which clears only campaign.
            configChangeMeta.campaignId = null
            configChangeMeta.orientation = -1
            configChangeMeta.campaign = null
            configChangeMeta.campaignMeta = null
        }

        resetShowInAppShowState()
        InstanceHolder.instances.values.forEach {
            try {
                // A failure anywhere in this block is caught below, so the remaining instances are
                // still processed.
                InstanceHolder.getCoordinator(it.sdkInstance).apply {
                    campaigns.clear()
                    isEnabled = false
                }
                it.scheduler?.shutdown()
                it.sdkInstance.taskHandler.submitNonUiTask(
                    Job(
                        "INAPP_UPLOAD_STATS_TASK",
                        true,
                        UploadStatsRunnable(
                            sdkInstance = it.sdkInstance,
                            context = context
                        )
                    )
                )
            } catch (e: Throwable) {
                it.sdkInstance.logger.log(1, e, GenerateSessionWork(it))
            }
        }
    }

    fun addInAppToViewHierarchy(
        gifViewHeader: FrameLayout,
        javaScriptInterface: View,
        campaign: Campaign,
        isEmbedded: Boolean
    ) {
        synchronized(hierarchyLock) {
            // Embedded campaigns skip the check but still set the flag; for example, with the flag
            // true and isEmbedded false, it only logs and adds no view.
            if (!this.campaignVisible || isEmbedded) {
                gifViewHeader.addView(javaScriptInterface)
                this.setCampaignVisible(true)
            } else {
                Logger2.log(5, null) {
                    "InApp_6.7.0_InAppModuleManager " +
                            "addInAppToViewHierarchy(): another campaign visible, cannot show campaign " +
                            campaign.campaignId()
                }
            }
        }
    }


    val activity: Activity?
        get() = currentActivity?.get()

    fun getActivityName(): String? = activity?.javaClass?.name

    fun registerActivity(activity: Activity) {
        Logger2.log(5, null) { "InApp_6.7.0_InAppModuleManager registerActivity() : ${activity.javaClass.name}" }
        // On first registration getActivityName is null, so the state is reset; re-registering the
        // same class keeps the state but still replaces the reference.
        if (getActivityName() != activity.javaClass.name) {
            Logger2.log(5, null, ClearInstanceCacheLog)
            resetShowInAppShowState()
        }
        currentActivity = WeakReference(activity)
    }

    fun resetShowInAppShowState() {
        try {
            // Every coordinator gets a fresh record with a null label and count -1; errors are
            // logged rather than thrown back to initialize or registerActivity.
            synchronized(resetLock) {
                InstanceHolder.coordinators.values.forEach { coordinator ->
                    coordinator.lastShown = ShowRecord(null, -1)
                }
            }
        } catch (throwable: Throwable) {
            Logger2.log(1, throwable, ResetShowStateLog)
        }
    }

    object AppBackgroundLog : () -> String {
        override fun invoke(): String {
            return "InApp_6.7.0_InAppModuleManager onAppBackground() : "
        }
    }

    object ResetShowStateLog : () -> String {
        override fun invoke(): String {
            return "InApp_6.7.0_InAppModuleManager resetShowInAppShowState(): "
        }
    }
}
