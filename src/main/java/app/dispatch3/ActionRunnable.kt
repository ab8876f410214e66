/*
 * Runs one deferred job chosen by an integer code, casting the two constructor arguments to
 * whatever that code expects. Most codes from 0 to 9 forward to a single piece of work: handing on
 * a fragment strict-mode Violation, restarting a one-second indexing timer, detaching a query
 * listener and releasing its target once unused, logging an in-app metric, caching pictures,
 * showing a payload toast, fetching a prescription record, setting up an SDK instance, or starting
 * in-app setup. Every other code handles a push intent action. The record fetch reads its response
 * on the calling thread and posts the data to the main looper. The two push actions either hand a
 * stored payload back to a lazily created PushHelper singleton for a notification still on screen,
 * or re-show a payload with template metadata once its timer expires.
 */
package app.dispatch3

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.service.notification.StatusBarNotification
import android.util.Log
import android.widget.Toast

import androidx.emoji2.text.AppHelpers
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

import app.cache.BoxQuaraDor
import app.fensatix.FensaTix
import app.followup.TokenRefresher
import app.inapp.InAppManager
import app.di.providers.NotificationHandler
import patient.consultation.AppUtils

import codeless.Indexer

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.core.g_2
import com.google.firebase.firestore.core.n_2
import com.alveza.mhcpanel.data.models.payload.NotificationPayload
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.activity.ERXRecordDetailsActivity

import richpush.DismissNotificationLogMessage
import richpush.HandleActionLogMessage
import richpush.IntentActionHandler
import richpush.ProgressUpdateActionLogMessage
import richpush.ProgressUpdateDismissedLogMessage
import richpush.RichPushHelper
import richpush.TimerExpiryActionLogMessage

import requests.ApiRequest

import ad.ApiConfig
import responses.ApiResponse
import inapp.InAppAction
import inapp.PerfRequest

import local.LocalStoreTask

import sdk.SdkInstance
import setup.SdkSetup
import core.CollectionsUtils
import core.SdkHolder

import push.PushHelper
import push.NotificationDisplay
import push.PushAmpLogMessage

import tasks.TaskQueue

import java.util.Timer
import java.util.TimerTask

import io.grpc.Status

import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one of several deferred actions, selected by [type], on [target] and [extra].
 */
class ActionRunnable(
    val target: Any,
    val extra: Any,
    val type: Int,
) : Runnable {
    /**
     * Each branch casts target and extra to the types its code implies, so a mismatched pair
     * throws ClassCastException, and any code outside 0 to 9 falls through to the push action
     * branch.
     */
    override fun run() {
        when (type) {
            0 -> {
                val policy = target as FragmentStrictMode.b_2
                val violation = extra as Violation
                policy.b.a(violation)
            }
            1 -> {
                val indexer = target as Indexer
                val indexingTask = extra as TimerTask
                // Skipped entirely when FensaTix reports Indexer as crashing; otherwise any
                // previous timer is cancelled and the stored digest cleared before a fresh Timer
                // runs the task at once and then every 1000 ms.
                if (!FensaTix.isObjectCrashing(Indexer::class.java)) {
                    try {
                        try {
                            indexer.indexingTimer?.cancel()
                            indexer.previousDigest = null
                            val timer = Timer()
                            // If scheduling throws, for example because the task was already
                            // scheduled or cancelled, the new timer is cancelled so its thread
                            // does not linger, and the field is not reassigned.
                            try {
                                timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                            } catch (e: Throwable) {
                                timer.cancel()
                                throw e
                            }
                            indexer.indexingTimer = timer
                        } catch (e: Exception) {
                            Log.e(Indexer.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        // The inner catch only logs Exceptions; any other Throwable is handed to
                        // FensaTix.
                        FensaTix.handleThrowable(e, Indexer::class.java)
                    }
                }
            }
            2 -> {
                val client = target as g_2
                val listener = extra as n_2
                val eventManager = client.h
                val query = listener.a
                // A listener whose query has no entry leaves empty false, so nothing further is
                // torn down.
                val listenersInfo = eventManager.b[query]
                val empty: Boolean
                if (listenersInfo != null) {
                    listenersInfo.a.remove(listener)
                    empty = listenersInfo.a.isEmpty()
                } else {
                    empty = false
                }
                // Only removal of the last listener unregisters the query: its map entry goes
                // first, then its query view is checked, looked up and dropped.
                if (empty) {
                    eventManager.b.remove(query)
                    val syncEngine = eventManager.a
                    syncEngine.g("stopListening")
                    val queryView = syncEngine.c[query]
                    AppHelpers.checkState(queryView != null, "Trying to stop listening to a query not found")
                    syncEngine.c.remove(query)
                    val targetId = queryView.targetId
                    val queries = syncEngine.d[targetId]
                    queries.remove(query)
                    // The target is released once no query uses it any more
                    if (queries.isEmpty()) {
                        val localStore = syncEngine.a_5
                        // The release runs as a persistence transaction before k and l are called
                        // with the same target id, so the local store changes first.
                        localStore.persistence.runTransaction("Release target", LocalStoreTask(localStore, targetId, 0))
                        syncEngine.b.k(targetId)
                        syncEngine.l(targetId, Status.e)
                    }
                }
            }
            3 -> {
                val task = target as TaskQueue.Task
                throw NullPointerException()
            }
            4 -> {
                val request = target as PerfRequest
                val inAppAction = extra as InAppAction
                request.logMetric(inAppAction.batchSizeMetric, inAppAction.sparkConfig)
            }
            5 -> {
                val cachedPics = target as List<String>
                val cache = extra as BoxQuaraDor
                BoxQuaraDor.cacheEProPicsToBitmapInternal(cachedPics, cache)
            }
            6 -> {
                val payload = target as NotificationPayload
                val handler = extra as NotificationHandler
                // For action "open" with silent false, the toast reads "open, silent : false".
                val msg = "${payload.action}, silent : ${payload.silent}"
                val toast = Toast.makeText(handler.mContext, msg, Toast.LENGTH_LONG)
                toast.show()
            }
            7 -> {
                val recordId = target as String
                val activity = extra as ERXRecordDetailsActivity
                // Runs on the current thread; the helper only switches to the main looper to
                // deliver the data.
                handleERXRecordDetails(recordId,activity)
            }
            8 -> {
                val context = target as Context
                val holder = extra as SdkHolder
                val sdkInstance = holder.sdkInstance

                // Instance setup precedes context setup, and the remote configuration sync, called
                // with false, comes after both.
                SdkSetup.initializeInstance(sdkInstance)
                SdkSetup.initializeForContext(context, sdkInstance)
                CollectionsUtils.getRepository(context, holder.sdkInstance).remoteConfigurationHandler.syncRemoteConfiguration(false)
            }
            9 -> {
                val manager = target as InAppManager
                val context = extra as Context
                manager.initialiseInAppInternal(context)
            }
            else -> {
                val sdkInstance = target as SdkInstance
                val handler = extra as IntentActionHandler
                val clazz = PushHelper::class.java
                // The action is always logged first; actions other than the two names below do
                // nothing more.
                sdkInstance.logger.log(message = HandleActionLogMessage(handler))
                val action = handler.action
                if (action == "action_progress_update") {
                    val context = handler.context
                    val appExtras = handler.extras
                    sdkInstance.logger.log(message = ProgressUpdateActionLogMessage(handler))
                    // Bundle.getInt yields 0 when the id key is absent; the payload is read back
                    // by campaign id, and a null result ends the branch silently.
                    val notificationId = appExtras.getInt("MOE_NOTIFICATION_ID")
                    val pushPayload = handler.readFromStore(appExtras.getString("gcm_campaign_id"),
                        context, sdkInstance)
                    if (pushPayload != null) {
                        val activeNotifications = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications
                        var active: StatusBarNotification? = null
                        // Matching is by notification id only, and the first active match wins.
                        for (notification: StatusBarNotification in activeNotifications) {
                            if (notification.id == notificationId) {
                                    active = notification
                                    break
                                }
                        }
                        // A notification no longer shown is cleared, and run returns instead of
                        // handing the payload on again.
                        if (active == null) {
                            sdkInstance.logger.log(message = ProgressUpdateDismissedLogMessage(handler, notificationId))
                            RichPushHelper.clearNotification(context, appExtras, sdkInstance)
                            return
                        }
                        pushPayload.putBoolean("moe_re_notify", true)
                        // Double-checked lazy creation of the shared PushHelper: a null instance
                        // is re-read under the class lock so two threads cannot both create one,
                        // and the result is stored back.
                        var instance = PushHelper.instance
                        if (instance == null) {
                            synchronized(clazz) {
                                instance = PushHelper.instance
                                if (instance == null) {
                                    instance = PushHelper()
                                }
                                PushHelper.instance = instance
                            }
                        }
                        instance?.handlePayload(context, pushPayload)
                    }
                } else if (action == "action_timer_on_expiry") {
                    val context = handler.context
                    val appExtras = handler.extras
                    sdkInstance.logger.log(message = TimerExpiryActionLogMessage(handler))
                    val displayName = appExtras.getString("displayName")
                    // Without a display name nothing happens; with one, a stored payload must also
                    // exist before the notification is cleared and shown again.
                    if (displayName != null) {
                        val notificationId = appExtras.getInt("MOE_NOTIFICATION_ID")
                        val pushPayload = handler.readFromStore(appExtras.getString("gcm_campaign_id"),
                            context, sdkInstance)
                        if (pushPayload != null) {
                            RichPushHelper.clearNotification(context, appExtras, sdkInstance)
                            sdkInstance.logger.log(message = DismissNotificationLogMessage(handler, notificationId, displayName))
                            // Only on API level 24 exactly is the notification also cancelled
                            // directly through NotificationManager, besides the helper's clearing.
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
                            }
                            // For display name "x" the metadata serialises as
                            // {"templateName":"x","cardId":-1,"widgetId":-1} and is stored as a
                            // string, and the same notification id is put back into the payload.
                            val templateMeta = JSONObject()
                            templateMeta.put("templateName", displayName)
                            templateMeta.put("cardId", -1)
                            templateMeta.put("widgetId", -1)
                            pushPayload.putString("moe_template_meta", templateMeta.toString())
                            pushPayload.putInt("MOE_NOTIFICATION_ID", notificationId)
                            // Here the singleton is fetched or created only for the log message;
                            // display goes through NotificationDisplay.
                            var instance = PushHelper.instance
                            if (instance == null) {
                                synchronized(clazz) {
                                    instance = PushHelper.instance
                                    if (instance == null) {
                                        instance = PushHelper()
                                    }
                                    PushHelper.instance = instance
                                }
                            }
                            sdkInstance.logger.log(message = PushAmpLogMessage(instance))
                            NotificationDisplay.show(context, sdkInstance, pushPayload)
                        }
                    }
                }
            }
        }
    }

    /**
     * JSONException can come from building the params; failures while handling the response data
     * are caught inside.
     */
    @Throws(JSONException::class)
    private fun handleERXRecordDetails(recordId: String, activity: ERXRecordDetailsActivity) {
        val params = JSONObject()
        params.putOpt("recordId", recordId)
        params.putOpt("returnRequest", false)
        params.putOpt("returnResponse", true)
        val tokenRefresher = TokenRefresher(activity.applicationContext)
        // Intent extras are required, since the non-null assertion throws if they are absent; a
        // missing patientId reads as 0.
        val args: Bundle = activity.intent.extras!!
        tokenRefresher.loadTokenForUser(args.getInt("patientId"))
        val request: ApiRequest = ApiRequest(1,
            ApiConfig.buildConfig.dataServerUrl + "/data/v2/eprescription/get",
            params, tokenRefresher)
        // execute returns the response directly, so this call completes on the calling thread
        // before anything is posted.
        val response: ApiResponse = request.execute()
        // optInt also gives 0 for a missing status key, so a body without status counts as
        // success; a null body skips everything.
        if ((response.body as JSONObject?)?.optInt("status") == 0) {
            try {
                val responseData: JSONObject? = (response.body as JSONObject?)?.optJSONObject("data")
                if (responseData != null) {
                    val dataString: String = responseData.toString()
                    // The data travels as its JSON string and is posted to the main looper, where
                    // RecordDataRunnable runs with code 7.
                    Handler(Looper.getMainLooper()).post(
                        RecordDataRunnable(dataString, activity, 7)
                    )
                }
            } catch (e: Exception) {
                // Any exception while extracting or posting the data is recorded to Crashlytics,
                // and a generic error toast is shown on the main thread.
                FirebaseCrashlytics.getInstance().recordException(e)
                AppUtils.showToastOnMainThread(activity, activity.getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG)
            }
        }
    }
}
