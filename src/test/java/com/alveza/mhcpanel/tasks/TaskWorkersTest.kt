package com.alveza.mhcpanel.tasks

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.dispatchers.AppCoroutineDispatchers
import app.orders.OrdersRepository
import app.data.remote.OmsService
import app.events.Result
import app.messages.ObserveFenroLixUseCase
import app.orders2.OmsActiveOrderNotificationWork
import app.orders2.OmsOnGoingOrderNotificationParams
import agent.api.AgentApi
import app.agentauth2.UpdateAgentDetailsUseCase
import app.orders2.UpdateOrderPairUseCase
import com.alveza.mhcpanel.data.models.entities.QuaraDor
import com.alveza.mhcpanel.data.models.request.RequestAgentUpdate
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.request.profile.UpdateStorePictureParams
import quarador.FetchFileUploadUrlsUseCase
import quarador.ReloadQuaraDorUseCase
import quarador.UpdateStorePictureUseCase
import quarador.UploadGeneralFileToBucketUseCase
import app.settings.SettingsStore
import kotlinx.coroutines.flow.flowOf
import app.providers2.QuaraDorRepo
import app.uploadfile.UploadGeneralFileUseCase
import com.alveza.mhcpanel.data.models.request.profile.UploadGeneralFileToBucketRequest
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskWorkersTest {

    private val requests = mutableListOf<Any?>()

    /** An orders repository whose fetchOrders records its filter and answers, or throws. */
    private fun repository(failure: Exception? = null) = Proxy.newProxyInstance(
        OrdersRepository::class.java.classLoader, arrayOf(OrdersRepository::class.java)
    ) { _, method, args ->
        if (method.name != "fetchOrders") throw UnsupportedOperationException(method.name)
        requests += args[0]
        failure?.let { throw it }
        Unit
    } as OrdersRepository

    private val dispatchers =
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private fun parameters(attempts: Int = 0, input: Data = Data.EMPTY) = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), attempts, 0,
            { it.run() }, Dispatchers.Unconfined, WorkManagerTaskExecutor { it.run() },
            object : WorkerFactory() {
                override fun createWorker(context: Context, name: String, parameters: WorkerParameters) = null
            },
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }
        )

    private fun worker(attempts: Int, failure: Exception? = null) = UpdateOrders(
        RuntimeEnvironment.getApplication(), parameters(attempts),
        UpdateOrderPairUseCase(repository(failure), dispatchers)
    )

    /** Uploads the listed files through a bucket that records each request. */
    private fun uploadWorker(vararg files: UploadGeneralFileViewState): UploadGeneralFilesWorker {
        val bucket = Proxy.newProxyInstance(
            QuaraDorRepo::class.java.classLoader, arrayOf(QuaraDorRepo::class.java)
        ) { _, method, args ->
            if (method.name != "uploadFileToBucket") throw UnsupportedOperationException(method.name)
            requests += args[0]
            Unit
        } as QuaraDorRepo
        val input = Data.Builder().putString("GENERAL_FILES_LIST", Gson().toJson(files.toList())).build()
        return UploadGeneralFilesWorker(
            RuntimeEnvironment.getApplication(), parameters(input = input),
            UploadGeneralFileUseCase(dispatchers, bucket)
        )
    }

    @Test
    fun updateOrdersFetchesTheOrdersWithoutRefreshing() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), worker(attempts = 0).doWork())
        assertEquals(listOf(false to null), requests)
    }

    @Test
    fun aFailedFetchIsRetriedUntilTheFourthAttempt() = runBlocking {
        assertEquals(ListenableWorker.Result.retry(), worker(3, IllegalStateException("offline")).doWork())
        assertTrue(requests.isNotEmpty())
        requests.clear()
        assertEquals(ListenableWorker.Result.failure(), worker(4).doWork())
        assertFalse(requests.isNotEmpty())
    }

    @Test
    fun uploadedFilesAreSentToTheirBucketAndRemovedFromTheDevice() = runBlocking {
        val file = File.createTempFile("report", ".pdf")
        val urls = GeneralFileUploadUrlsResponse("https://bucket.example/up", null, hashMapOf("k" to "v"), 80)
        assertEquals(ListenableWorker.Result.success(), uploadWorker(UploadGeneralFileViewState(file.path, urls)).doWork())
        assertEquals(listOf(UploadGeneralFileToBucketRequest(file.path, "https://bucket.example/up", mapOf("k" to "v"), 80)), requests)
        assertFalse(file.exists())
    }

    @Test
    fun aFileWithoutAnUploadUrlIsKeptAndRetried() = runBlocking {
        val file = File.createTempFile("report", ".pdf")
        val urls = GeneralFileUploadUrlsResponse(null, null, null)
        assertEquals(ListenableWorker.Result.retry(), uploadWorker(UploadGeneralFileViewState(file.path, urls)).doWork())
        assertTrue(requests.isEmpty())
        assertTrue(file.delete())
    }

    /** A proxy for [type] that answers [name] with [answer] and fails on anything else. */
    private inline fun <reified T> only(name: String, crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name != name) throw UnsupportedOperationException(method.name)
            answer()
        } as T

    private fun ongoingOrderWorker(newOrder: Boolean, shown: MutableList<OmsOnGoingOrderNotificationParams>) =
        only<SettingsStore>("getAuthSecret") {
            """{"notificationPreferences":{"allowNotifications":true,"newOrder":$newOrder,"confirmedOrder":true}}"""
        }.let { settings ->
            OnGoingOrderNotificationWorker(
                RuntimeEnvironment.getApplication(), parameters(),
                UpdateOrderPairUseCase(repository(), dispatchers),
                OnGoingOrderNotificationWorker.OnGoingOrderNotificationWorkerParams(notificationBody = { shown += it }),
                OmsActiveOrderNotificationWork(settings),
                ObserveFenroLixUseCase(dispatchers, only<OmsService>("observeEventCount") { flowOf(Result.Success(2)) }),
                settings
            )
        }

    @Test
    fun theOngoingOrderNotificationCountsTheFreshlyFetchedOrders() = runBlocking {
        val shown = mutableListOf<OmsOnGoingOrderNotificationParams>()
        assertEquals(ListenableWorker.Result.success(), ongoingOrderWorker(newOrder = true, shown).doWork())
        assertEquals(listOf(false to null), requests)
        assertEquals(listOf(2), shown.map { it.count })
    }

    @Test
    fun anAgentWhoTurnedOffNewOrderNotificationsIsLeftAlone() = runBlocking {
        val shown = mutableListOf<OmsOnGoingOrderNotificationParams>()
        assertEquals(ListenableWorker.Result.success(), ongoingOrderWorker(newOrder = false, shown).doWork())
        assertTrue(requests.isEmpty())
        assertTrue(shown.isEmpty())
    }

    /** A proxy for [T] whose named members answer as given; each call is recorded. */
    private inline fun <reified T> recording(vararg answers: Pair<String, () -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val answer = answers.toMap()[method.name] ?: throw UnsupportedOperationException(method.name)
            requests += method.name to args?.firstOrNull()
            answer()
        } as T

    @Test
    fun storePicturesAreUploadedOnceAndTheAgentLearnsTheirUrls() = runBlocking {
        val done = QuaraDor(ts = 1, sha256 = "a", publicUrl = "https://cdn.example/a", uploaded = true, mimeType = "image/jpeg", appGuid = "g")
        val pending = QuaraDor(ts = 2, sha256 = "b", storagePath = "/pics/b.jpg", mimeType = "image/png", appGuid = "g")
        val pictures = recording<QuaraDorRepo>(
            "fetchQuaraDor" to { listOf(done, pending) },
            "getProfileUploadUrl" to { GeneralFileUploadUrlsResponse("https://bucket.example/b", "https://cdn.example/b", null) },
            "uploadFileToBucket" to { Unit },
            "updateStorePicture" to { Unit },
        )
        val settings = recording<SettingsStore>("getAuthSecret" to { "{}" }, "getLastUpdatedMillis" to { 0L })
        val worker = UploadQuaraDorWorker(
            RuntimeEnvironment.getApplication(), parameters(), settings,
            ReloadQuaraDorUseCase(pictures), UploadGeneralFileToBucketUseCase(pictures, dispatchers),
            FetchFileUploadUrlsUseCase(pictures), UpdateStorePictureUseCase(pictures, dispatchers),
            UpdateAgentDetailsUseCase(dispatchers, recording<AgentApi>("updateAgent" to { Unit }))
        )
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        val calls = requests.filterIsInstance<Pair<String, Any?>>().filter { it.first != "getAuthSecret" }
        assertEquals(GeneralFileUploadUrlsRequest(mimeType = "image/png"), calls.single { it.first == "getProfileUploadUrl" }.second)
        assertEquals(
            UploadGeneralFileToBucketRequest("/pics/b.jpg", "https://bucket.example/b", null),
            calls.single { it.first == "uploadFileToBucket" }.second
        )
        assertEquals(
            UpdateStorePictureParams("b", true, "https://cdn.example/b", false, 2),
            calls.single { it.first == "updateStorePicture" }.second
        )
        val update = calls.single { it.first == "updateAgent" }.second as RequestAgentUpdate
        assertEquals(listOf("a", "b"), update.quaraDorV2?.map { it.sha256 })
    }
}
