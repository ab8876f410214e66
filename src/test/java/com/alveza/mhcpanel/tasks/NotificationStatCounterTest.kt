package com.alveza.mhcpanel.tasks

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.data.models.request.RequestIncrementStatCounter
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import com.google.gson.Gson
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The parameters with which WorkManager runs a queued worker with [input], at once on this thread. */
fun workerParameters(input: Data) = WorkerParameters(
    UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
    { it.run() }, Dispatchers.Unconfined, WorkManagerTaskExecutor { it.run() },
    object : WorkerFactory() {
        override fun createWorker(context: Context, name: String, parameters: WorkerParameters) = null
    },
    { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }
)

/**
 * The notification stat counter, as the app's WorkManager runs it: the worker that its
 * configuration builds for the queued request reports the event to the agent API stand-in.
 */
@RunWith(DeviceStartRunner::class)
class NotificationStatCounterTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    @Test
    fun theAppsWorkManagerBuildsTheCounterThatReportsAReceivedNotification() = runBlocking {
        val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
        val factory = LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory
        ViewModelProvider(ViewModelStore(), factory)[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha")
        val request = Gson().toJson(RequestIncrementStatCounter(7, RequestIncrementStatCounter.EVENT_RECEIVED))

        // as WorkManager builds a queued worker: by its class name, through the app's configuration
        val worker = application.workManagerConfiguration.workerFactory.createWorkerWithDefaultFallback(
            application, NotificationIncStatCounter::class.java.name,
            workerParameters(Data.Builder().putString("INC_STAT_COUNTER_REQUEST", request).build())
        ) as CoroutineWorker
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(1, server.notificationStat(7, "received"))
    }
}
