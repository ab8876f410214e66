package app.rmc

import ad.ApiConfig
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnDataVersionAndBodyTagListReceived
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnError
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnResponse
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.RmcEventType
import io.reactivex.subjects.PublishSubject
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import io.socket.thread.EventThread
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RmcSocketEventServiceTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun service(socketServerUrl: String): RmcSocketEventService {
        val config = BuildConfigData(false, false, "com.alveza.mhcpanel", BuildType.DEBUG, 1090, "8.4.7", 16,
            "", "", "", socketServerUrl, "", "", "")
        ApiConfig.buildConfig = config
        return RmcSocketEventService(context, "mhc_prefs", config)
    }

    @Test
    fun aRefusedSocketReportsErrorsUntilTheQuestionnaireStopsIt() {
        context.getSharedPreferences("mhc_prefs", 0).edit().putString("UMT", "a token").commit()
        // A port on this machine that nothing listens on.
        val port = ServerSocket(0).use { it.localPort }
        val service = service("http://127.0.0.1:$port")
        val repository = RmcRepositoryImpl(context, "mhc_prefs", service)
        val events = PublishSubject.create<RmcEventType>()
        val observer = events.test()

        repository.connect(events)
        assertTrue(observer.awaitCount(1).values().isNotEmpty())
        assertEquals(OnError, observer.values()[0])
        assertFalse(repository.ensureConnected())

        repository.startListening()
        val drained = CountDownLatch(1)
        EventThread.exec { drained.countDown() }
        assertTrue(drained.await(5, TimeUnit.SECONDS))
        val count = observer.values().size
        ErrorListener(service).call()
        DisconnectListener(service).call()
        assertEquals(count, observer.values().size)
        assertFalse(service.socket!!.connected())
        // Connecting again, as a rebuilt question screen does, reports errors again.
        repository.connect(events)
        assertTrue(observer.awaitCount(count + 1).values().size > count)
    }

    @Test
    fun aResponseBecomesQuestionsThenTheDataVersionAndBodyTags() {
        val service = service("http://127.0.0.1:1")
        val events = PublishSubject.create<RmcEventType>()
        val observer = events.test()
        service.eventListener = events
        val response = JSONObject(
            """{"data":{"questions":[{"qid":1,"type":1,"subq":null,"answer":"yes","parentId":4},
               {"qid":2,"type":2,"subq":{"a":1}}],"dataVersion":"v7","bodyTags":[3,4]}}"""
        )

        ResponseHandler2(service).call(response)

        val questions = (observer.values()[0] as OnResponse).questionList
        assertEquals(listOf(1L, 2L), questions.map { it.qid })
        assertFalse(questions[0].hasSubQuestion)
        assertEquals(0, questions[0].subq!!.size())
        assertEquals("", questions[0].answer)
        assertEquals(-1L, questions[0].parentId)
        assertTrue(questions[1].hasSubQuestion)
        assertEquals(OnDataVersionAndBodyTagListReceived("v7", listOf(3, 4)), observer.values()[1])
        assertEquals("v7", service.dataVersion)

        ResponseHandler2(service).call(JSONObject("""{"data":{"questions":[],"dataVersion":"v8"}}"""))
        assertEquals(3, observer.values().size)
        assertEquals("v8", service.dataVersion)
    }
}
