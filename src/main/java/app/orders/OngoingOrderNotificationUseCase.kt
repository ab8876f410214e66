package app.orders

import javax.inject.Inject

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.alveza.mhcpanel.tasks.OnGoingOrderNotificationWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules OnGoingOrderNotificationWorker every period minutes of its params; a schedule already
 * in place is kept.
 */
class OngoingOrderNotificationUseCase @Inject constructor(
    private val context: Context,
    private val workerParams: OnGoingOrderNotificationWorker.OnGoingOrderNotificationWorkerParams
) {
    operator fun invoke(params: Unit) {
        val request = PeriodicWorkRequestBuilder<OnGoingOrderNotificationWorker>(workerParams.period, TimeUnit.MINUTES).build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("ongoing_order_notification", ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
