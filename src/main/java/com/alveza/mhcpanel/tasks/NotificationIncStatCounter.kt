/*
 * A WorkManager job that reads a JSON increment request from its input data, parses it with Gson
 * and passes it to the use case. A missing key or a body that parses to null ends as success
 * without a call. An error result is rethrown, so a ServerException fails the work while any other
 * exception, including a parse error, asks for a retry.
 */
package com.alveza.mhcpanel.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.notifications2.IncrementStatCounterUseCase
import com.google.gson.Gson
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.request.RequestIncrementStatCounter
import logging.CrashLogger
import com.google.gson.reflect.TypeToken

class NotificationIncStatCounter(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val incrementStatCounterUseCase: IncrementStatCounterUseCase,
) : CoroutineWorker(appContext, workerParameters) {
    override suspend fun doWork(): Result {
        CrashLogger.tag("task-inc-stat-counter")
        CrashLogger.log("worker running")
        // runAttemptCount starts at 0, so the fifth run (count 4) fails without trying again.
        if (runAttemptCount > 3) return Result.failure()
        try {
            val requestJson = inputData.getString("INC_STAT_COUNTER_REQUEST")
            val request = requestJson?.let {
                Gson().fromJson<RequestIncrementStatCounter?>(
                    it,
                    object : TypeToken<RequestIncrementStatCounter>() {}.type
                )
            } ?: return Result.success()
            val result = incrementStatCounterUseCase(request)
            if (result is app.events.Result.Error) throw result.exception
            return Result.success()
        } catch (e: Exception) {
            return when (e) {
                is ServerException -> Result.failure()
                else -> Result.retry()
            }
        }
    }
}
