package app.screens

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import app.injection4.AppModule
import app.invoke.result.InvokeResult
import app.networking.domain.DorveLioWithPreVerifiedUseCase
import app.networking.domain.GenerateAadhaarOtpUseCase
import app.networking.domain.RepositoryDelegateUseCase
import app.networking.domain.VerifyAadhaarOtpUseCase
import app.prefs.SharedPreferenceStore
import app.request.AadhaarOtpRequest
import app.request.DorveLioRequest
import app.request.ProfileRequest
import app.request.VerifyAadhaarOtpRequest
import backend.AbhaServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The DHI dashboard (start of the health ID graph) fetches its count on each resume and shows it
 * with the store's name; a failed fetch keeps the shown count and tells why until the message is
 * seen. Driven as DhiDashboardFragment's screen drives its view model, against the ABHA stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DhiDashboardTest {

    private val server = AbhaServer(0).also { System.setProperty("abhaServerUrl", it.url()) }
    private var serverUp = true
    private val prefs = SharedPreferenceStore().apply { init(RuntimeEnvironment.getApplication()) }
    private val repository = AppModule().let { it.provideHealthRepository(it.provideAbhmNetworkService(SharedPreferenceStore())) }
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Unconfined)

    @After
    fun stopServer() {
        System.clearProperty("abhaServerUrl")
        if (serverUp) server.stop()
    }

    private fun <T> Flow<InvokeResult<T>>.outcome(): InvokeResult<T> = runBlocking { last() }

    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the answer did not come")
    }

    /** What the screen does on resume (dashboardRoute's OnLifecycleEvent). */
    private fun resume(model: DhiDashboardViewModel) {
        model.viewModelScope.launch { model.getStats(ProfileRequest(storeSession = model.storeSession.getRfsToken())) }
    }

    @Test
    fun theDashboardShowsTheCountOnResumeAndKeepsItWhenARefetchFails() {
        prefs.setChemistStoreName("Asha Medicals")
        server.addResident("234123412346", "Asha Devi", "1990-04-12", "F", "9876543210")
        GenerateAadhaarOtpUseCase(repository, dispatchers)(AadhaarOtpRequest("234123412346", null)).outcome()
        VerifyAadhaarOtpUseCase(repository, dispatchers)(VerifyAadhaarOtpRequest("234123412346", server.otpFor("aadhaar:234123412346"), null)).outcome()
        DorveLioWithPreVerifiedUseCase(repository, dispatchers)(DorveLioRequest("ashadevi", "abdm")).outcome()

        val model = DhiDashboardViewModel(prefs, RepositoryDelegateUseCase(repository))
        // the screen collects uiState while it is shown (rememberStateWithLifecycle)
        model.viewModelScope.launch { model.uiState.collect {} }
        resume(model)
        awaitUntil { model.uiState.value.stats != null && !model.uiState.value.loading }
        val shown = model.uiState.value
        assertEquals("Asha Medicals", shown.chemistStoreName)
        assertEquals(1, shown.statsCount)
        assertEquals("1 health IDs created here", shown.stats!!.shareContent)
        assertNull(shown.uiMessage)

        // the service is gone when the screen resumes again: the count stays and the failure is told
        server.stop().also { serverUp = false }
        resume(model)
        awaitUntil { model.uiState.value.uiMessage != null }
        val failed = model.uiState.value
        assertEquals(1, failed.statsCount)
        assertFalse(failed.loading)
        assertTrue(failed.uiMessage!!.message.resolve(RuntimeEnvironment.getApplication()).isNotEmpty())

        // the snackbar was seen: the message leaves
        runBlocking { model.messageShown(failed.uiMessage!!.id) }
        awaitUntil { model.uiState.value.uiMessage == null }
        assertEquals(1, model.uiState.value.statsCount)
    }
}
