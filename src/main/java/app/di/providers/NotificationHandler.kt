/*
 * Turns incoming notification payloads into tray notifications, voice prompts, inbox records and
 * agent state changes, and also posts the ongoing-orders notification. processPayload is the entry
 * point for a payload: it counts it as received, then either hands it to SilentNotificationParser
 * or marks notifications dirty and saves it to the inbox. Separately, showNotification builds the
 * tray item, and processPayload only calls it from the block passed to runIfDebug. Tray ids come
 * from a shared counter, and activeNotifications remembers the last item per action so that a
 * repeat with the same text replaces the earlier one instead of stacking.
 */
package app.di.providers

import javax.inject.Inject
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.net.toUri

import extensions.runIfDebug
import app.dispatchers.AppCoroutineDispatchers
import app.notification.GeneralNotificationBuilder
import app.notification2.DeepLinkResolver
import app.paging.LanguageHelper
import ad.ApiConfig
import app.notifications2.IncrementStatCounterTaskUseCase
import buildinfo2.BuildUtils
import app.orders2.OmsOnGoingOrderNotificationParams as OngoingOrderNotificationParams
import com.alveza.mhcpanel.base_android.utils.SehatSathiSpeaker
import com.alveza.mhcpanel.data.models.entities.AgentNotifications
import com.alveza.mhcpanel.data.models.payload.NotificationPayload
import com.alveza.mhcpanel.data.models.payload.toAgenNotification
import com.alveza.mhcpanel.data.models.request.RequestIncrementStatCounter
import notifications.NotificationChannels
import remoteconfig.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import banking.usecase.GetBankAccountsUseCase
import app.usecase.ClearNotificationsUseCase
import app.usecase.SaveNotificationUseCase
import app.usecase.SetAgentOnlineUseCase
import app.tasks.TaskRepository
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

class NotificationHandler @Inject constructor(
    private val context: Context,
    remoteConfig: RemoteConfig,
    private val dispatchers: AppCoroutineDispatchers,
    val silentParser: SilentNotificationParser,
    private val notificationChannels: NotificationChannels,
    private val notificationBuilder: GeneralNotificationBuilder,
    private val localeManager: LanguageHelper,
    internal val agentBankDetailsUseCase: GetBankAccountsUseCase,
    private val setAgentDataDirtyStateUseCase: SetAgentOnlineUseCase,
    val incrementStatCounterUseCase: IncrementStatCounterTaskUseCase,
    val markNotificationStateDirtyUseCase: ClearNotificationsUseCase,
    val updateNotificationsUseCase: SaveNotificationUseCase,
    private val taskRepository: TaskRepository,
    private val applicationScope: CoroutineScope,
    private val sehatSathiSpeaker: SehatSathiSpeaker,
) {
    /**
     * The first id issued is 11, because incrementAndGet runs before the value is used.
     */
    private val notificationIdCounter = AtomicInteger(10)
    /**
     * Keyed by payload action and holds the last tray item shown for it; entries are only
     * overwritten, never removed here.
     */
    private val activeNotifications = HashMap<String, GeneralNotificationBuilder.NotificationTrayItems>()

    init {
        remoteConfig.isFlagEnabled("FLYY_SERVICE_ENABLED")
    }

    /**
     * Keeps a notification that opened the app, which FCM showed without the app, in the inbox.
     */
    operator fun invoke(notification: AgentNotifications) = updateNotificationsUseCase.execute(notification)

    fun showNotification(notification: NotificationPayload) {
        val channelSpec = notificationChannels.getChannelSpec(notification.channelId)
        val title = notification.notificationTitle(localeManager.isEnglish())
        val msg = notification.notificationMsg(localeManager.isEnglish())

        // This flag fills the same constructor slot that showOrdersNotification fills with
        // allowHeadsUp.
        val showInTray = channelSpec.channelId != "general_v1"

        val voiceContent = notification.notificationVoiceContent(localeManager.isEnglish())
        val voiceLocale = notification.notificationVoiceLocale(localeManager.isEnglish())
        // Speech runs before the blank-title check, so a payload with voice content but no title
        // is still spoken.
        if (!voiceContent.isBlank() && !voiceLocale.isBlank()) {
            applicationScope.launch {
                sehatSathiSpeaker.speak(voiceContent, voiceLocale)
            }
        }

        // A blank title stops here, so no id is allocated, nothing is recorded, and the action
        // side effects below are skipped too.
        if (title.isBlank()) return

        // Reuse the id of an identical notification for this action so it gets replaced
        var notifyId = activeNotifications[notification.action]?.let { active ->
            if (active.title == title && active.msg == msg) {
                active.notifyId
            } else {
                // For the same action with changed title or message, a fresh id is used. For
                // example, if id 11 shows "A", then "B" for that action gets 12 and both stay in
                // the tray.
                notificationIdCounter.incrementAndGet()
            }
        }
        // Reached when the action has no recorded item, including a null action, because a null
        // key never matches a stored entry.
        if (notifyId == null) {
            notifyId = notificationIdCounter.incrementAndGet()
        }

        // Determine Intent
        val imageUrl = notification.imageURL
        val intentPI = if ("EXTERNAL_LINK" == notification.action) {
            Intent(Intent.ACTION_VIEW).apply {
                // With no externalLink the view intent carries no data URI.
                notification.externalLink?.let { setData(Uri.parse(it)) }
            }
        } else {
            // Every other action, including null, goes through the deep-link resolver, and the
            // result is wrapped with opsnid.
            val uri = DeepLinkResolver.resolveDeepLink(notification.action, notification)
            ApiConfig.createIntent(context, notification.opsnid, uri)
        }

        // PendingIntent Flags
        var piFlags = if ("mc_flyy_reward" == notification.action) {
            // A one-shot PendingIntent can be sent only once, so a second tap on this reward
            // notification does nothing.
            PendingIntent.FLAG_ONE_SHOT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // FLAG_IMMUTABLE exists only from API 23, so it is added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            piFlags = piFlags or PendingIntent.FLAG_IMMUTABLE
        }

        val pendingIntent = PendingIntent.getActivity(context, 0, intentPI, piFlags)

        val soundResId = notificationChannels.getSoundResId(channelSpec.channelId)

        // Prepare Data Object
        val data = GeneralNotificationBuilder.NotificationTrayItems(
            notifyId,
            title,
            msg,
            channelSpec,
            showInTray,
            imageUrl,
            soundResId,
            pendingIntent
        )

        // Action Logic
        when (notification.action) {
            "AGENT_BLOCK" -> setAgentDataDirtyStateUseCase.execute(true)
            "BANK_DETAILS" -> {
                // Bank accounts are re-fetched off the main thread. This launch is not tied to
                // applicationScope.
                GlobalScope.launch(dispatchers.ioDispatcher) {
                    agentBankDetailsUseCase(Unit)
                }
            }
            "AGENT_WARN", "AGENT_UNBLOCK", "AGENT_UNWARN", "MHC_VERIFIED" -> {
                setAgentDataDirtyStateUseCase.execute(true)
            }
            "oms_order_updated" -> {
                // Order updates refresh the task list as well as showing the notification.
                taskRepository.refresh()
            }
            "ERASE_PHARMACY_LOCATION" -> {

            }
        }

        // A null action is not recorded per action, but the notification is still shown.
        notification.action?.let { activeNotifications[it] = data }

        // Recording happens before display, so the next payload can match this item even if
        // showing it fails.
        notificationBuilder.showNotification(data)
    }

    /**
     * Every step sits inside one try, so any exception is logged and swallowed. For example, an
     * opsnid like "abc" makes toLong throw, and the silent or inbox step is then skipped for that
     * payload.
     */
    fun processPayload(payload: NotificationPayload) {
        try {
            BuildUtils.buildType.runIfDebug {
                // Posted to the main looper, so the tray work runs later on the main thread, after
                // the rest of this method.
                Handler(Looper.getMainLooper()).post { showNotification(payload) }
            }

            payload.opsnid?.let {
                incrementStatCounterUseCase.execute(RequestIncrementStatCounter(it.toLong(), "received"))
            }

            // Check if silent
            if (payload.silent == true) {
                silentParser.parse(payload)
            } else {
                // Non-silent payloads mark the notification state dirty before the payload is
                // converted and stored in the inbox.
                markNotificationStateDirtyUseCase.execute(true)
                updateNotificationsUseCase.execute(payload.toAgenNotification())
            }

        } catch (e: Exception) {
            Timber.tag("e").e(e)
        }
    }


    /**
     * Builds a notification for the fixed orders deep link and posts it through the manager,
     * bypassing showNotification and the id counter.
     */
    fun showOrdersNotification(params: OngoingOrderNotificationParams) {
        // Exactly one order uses the singular string; any other count, including 0, is formatted
        // into the plural title.
        val title = if (params.count == 1)
            context.getString(params.titleSingular)
        else
            context.getString(params.title, params.count)

        val desc = context.getString(params.body)
        val intent = ApiConfig.createIntent(context, null, "https://app.example/orders".toUri())
        val piFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT

        val pendingIntent = PendingIntent.getActivity(context, 0, intent, piFlags)
        val channel = notificationChannels.getChannelSpec("general")
        // A null sound id together with setSilent keeps a soundless update quiet.
        val soundResId = if (params.allowSound) notificationChannels.getSoundResId(channel.channelId) else null

        // The fixed id Int.MAX_VALUE makes every call replace or cancel the same notification.
        val trayItems = GeneralNotificationBuilder.NotificationTrayItems(
            Int.MAX_VALUE,
            title,
            desc,
            channel,
            params.allowHeadsUp,
            null,
            soundResId,
            pendingIntent
        )

        val builder = notificationBuilder.buildNotification(trayItems, null)
        // A sticky notification cannot be swiped away and stays after a tap; a non-sticky one is
        // dismissed when tapped.
        builder.setAutoCancel(!params.isSticky)
        builder.setOngoing(params.isSticky)
        builder.setSilent(!params.allowSound)

        val notification = builder.build()

        if (params.isSticky) {
            // The no-clear and ongoing flags are also set on the built Notification, on top of
            // setOngoing, for sticky updates.
            notification.flags = notification.flags or (Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT)
        }

        val manager = notificationBuilder.getNotificationManager()

        // When the user has turned notifications off, nothing is posted or cancelled.
        if (manager.areNotificationsEnabled()) {
            if (!params.allowNotification) {
                // allowNotification false removes any notification already shown under this id.
                manager.cancel(trayItems.notifyId)
            } else {
                manager.notify(trayItems.notifyId, notification)
            }
        }
    }
}
