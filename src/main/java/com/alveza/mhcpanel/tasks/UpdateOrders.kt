/*
 * A WorkManager job that runs the order refresh. It maps a Success result to success and anything
 * else to retry, and it gives up with failure once runAttemptCount exceeds 3.
 */
package com.alveza.mhcpanel.tasks

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.orders2.UpdateOrderPairUseCase

class UpdateOrders(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val updateOrders: UpdateOrderPairUseCase
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        if (runAttemptCount > 3) return Result.failure()
        val result = updateOrders(false to null)
        return if (result is app.events.Result.Success) Result.success() else Result.retry()
    }

    companion object {
        /**
         * Requires a connected network; it applies only to work requests built with it.
         */
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }
}
