/*
 * A WorkManager job that refreshes orders, reads the current count of ongoing orders and shows the
 * active-order notification with the sound, heads-up, sticky and body settings from its injected
 * params. The agent is parsed from a Gson string in the settings store, and the work ends early
 * when that agent's new-order preference is false. Every return here is success, so a retry is
 * never requested.
 */
package com.alveza.mhcpanel.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.coroutines.internal.successOrNull
import app.messages.ObserveFenroLixUseCase
import app.orders2.OmsActiveOrderNotificationWork
import app.orders2.OmsOnGoingOrderNotificationParams as OngoingOrderNotificationParams
import app.orders2.UpdateOrderPairUseCase
import app.settings.SettingsStore
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.first
import logging.CrashLogger
import com.google.gson.reflect.TypeToken

class OnGoingOrderNotificationWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val updateOrders: UpdateOrderPairUseCase,
    private val onGoingOrderNotificationWorker: OnGoingOrderNotificationWorkerParams,
    private val showOnGoingOrderNotificationUseCase: OmsActiveOrderNotificationWork,
    private val observeOngoingOmsOrder: ObserveFenroLixUseCase,
    private val agentPreferences: SettingsStore
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * Settings injected into the worker. The body is a callback that receives the ongoing-order
     * params, and the defaults turn sound, heads-up and stickiness on.
     */
    data class OnGoingOrderNotificationWorkerParams(
        val allowSound: Boolean = true,
        val allowHeadsUp: Boolean = true,
        val period: Long = 15L, //15
        val sticky: Boolean = true,
        val notificationBody: (params: OngoingOrderNotificationParams) -> Unit = { }
    )

    override suspend fun doWork(): Result {
        val agent =
            Gson().fromJson<Agent>(
                agentPreferences.authSecret,
                object : TypeToken<Agent?>() {}.type
            )
        // Only an explicit false skips the work; null preferences or a null newOrder value fall
        // through, and the notification is shown.
        if (agent.notificationPreferences?.newOrder == false) {
            return Result.success()
        }

        CrashLogger.tag("work-ongoing-order")
        CrashLogger.log("oms active order notification worker running")
        CrashLogger.tag("work-ongoing-order")
        CrashLogger.log("oms active order notification worker period offset $onGoingOrderNotificationWorker minute")
        // The refresh result is not inspected, so the count read next is whatever the observed
        // source emits first after this call.
        updateOrders(false to null)
        // Only the first emission is used; a non-success or null value gives -1 as the count.
        val count = observeOngoingOmsOrder(Unit).first().successOrNull() ?: -1
        showOnGoingOrderNotificationUseCase(
            OmsActiveOrderNotificationWork.Params(
                count = count,
                allowSound = this.onGoingOrderNotificationWorker.allowSound,
                allowHeadsUp = this.onGoingOrderNotificationWorker.allowHeadsUp,
                sticky = this.onGoingOrderNotificationWorker.sticky,
                notificationBody = this.onGoingOrderNotificationWorker.notificationBody
            )
        )

        return Result.success()
    }
}
