/*
 * Handles payloads flagged silent by switching on the action string and applying a side effect
 * without showing anything: flagging agent state, storing values in SettingsStore, broadcasting an
 * OTP, refreshing tasks, fetching doctors, or starting UpdateAppStatusService. Unknown or null
 * actions fall through and do nothing.
 */
package app.di.providers

import javax.inject.Inject
import android.content.Context
import android.content.Intent

import app.bodytag.util.BodyTagUtils
import app.followup.ActivityRef
import app.settings.SettingsStore
import app.usecase.SetAgentActiveUseCase
import app.usecase.SetAgentOnlineUseCase
import buildinfo2.BuildUtils
import com.alveza.mhcpanel.base_android.utils.ApplicationLifecycleObserver
import com.alveza.mhcpanel.data.models.payload.NotificationPayload
import com.alveza.mhcpanel.patient_old_flow.data.service.UpdateAppStatusService
import app.tasks.TaskRepository

class SilentNotificationParser @Inject constructor(
    private val context: Context,
    private val setAgentDataDirtyStateUseCase: SetAgentOnlineUseCase,
    private val setAgentSessionExpiredUseCase: SetAgentActiveUseCase,
    private val lifecycleObserver: ApplicationLifecycleObserver,
    private val tasksRepository: TaskRepository,
    private val agentPreferences: SettingsStore,
) {
    fun parse(notification: NotificationPayload) {
        when (notification.action) {
            "AGENT_FORCE_LOGOUT" -> setAgentSessionExpiredUseCase.execute(true)
            "REFRESH_AGENT_DETAILS" -> setAgentDataDirtyStateUseCase.execute(true)
            "LAB_PATIENT_OTP" -> {
                val otp = notification.otp
                // Only a non-null otp that passes the isValidDate check is stored and broadcast;
                // any other value is dropped.
                if (otp != null && BodyTagUtils.isValidDate(otp, false)) {
                    agentPreferences.userName = otp
                    Intent().apply {
                        action = "LAB_PATIENT_OTP"
                        putExtra("otp", otp)
                        // Setting the package limits delivery to receivers in this app.
                        `package` = context.packageName
                        // The value is stored either way, but the broadcast is sent only while the
                        // app is in the foreground.
                        if (lifecycleObserver.isInForeground) {
                            context.sendBroadcast(this)
                        }
                    }
                }
            }
            "oms_order_updated" -> tasksRepository.refresh()
            "BURST_REMOTE_CONFIG_CACHE" -> agentPreferences.isMarketingOptIn = true
            "FORCE_DOCTOR_FETCH" -> {
                agentPreferences.isMigrated = true
                // uploadActive is set before the thread starts, so a second payload seen while it
                // is true does not launch another fetch.
                if (lifecycleObserver.isInForeground && !ActivityRef.uploadActive) {
                    ActivityRef.uploadActive = true
                    Thread { ActivityRef.fetchDoctors(context) }.start()
                }
            }
            "APP_STATS" -> {
                val serviceIntent = Intent(this.context, UpdateAppStatusService::class.java)
                // From API 26 a background app must use startForegroundService, and the started
                // service then has to call startForeground promptly.
                if (BuildUtils.isApiLevelAtLeast(26)) {
                    context.startForegroundService(serviceIntent)
                } else {
                    context.startService(serviceIntent)
                }
            }
        }
    }
}
