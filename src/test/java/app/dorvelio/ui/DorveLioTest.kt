package app.dorvelio.ui

import android.os.Looper
import app.dispatchers.AppCoroutineDispatchers
import app.injection4.AppModule
import app.invoke.result.InvokeResult
import app.networking.domain.GenerateOtpUseCase
import app.networking.domain.RegisterUserUseCase
import app.networking.domain.ValidateOtpUseCase
import app.prefs.SharedPreferenceStore
import app.request.GenerateOtpRequest
import app.request.RegisterUserRequest
import app.request.ValidateOtpRequest
import backend.AbhaServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The health ID registration form's model (DorveLioViewModel → RegisterUserUseCase → the ABHA
 * service that AppModule builds), against the ABHA stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DorveLioTest {

    private val server = AbhaServer(0).also { System.setProperty("abhaServerUrl", it.url()) }
    private val repository = AppModule().let { it.provideHealthRepository(it.provideAbhmNetworkService(SharedPreferenceStore())) }
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Unconfined)
    private val request = RegisterUserRequest("Asha Devi", "1990-12-25", "F", "9876543210", "560001")

    @After
    fun stopServer() {
        System.clearProperty("abhaServerUrl")
        server.stop()
    }

    private fun <T> Flow<InvokeResult<T>>.outcome(): InvokeResult<T> = runBlocking { last() }

    private fun waitFor(done: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun registersTheVerifiedNumbersHolderAndGoesOn() {
        GenerateOtpUseCase(repository, dispatchers)(GenerateOtpRequest("9876543210")).outcome()
        ValidateOtpUseCase(repository, dispatchers)(ValidateOtpRequest("9876543210", server.otpFor("mobile:9876543210"), null)).outcome()
        val model = DorveLioViewModel(RegisterUserUseCase(repository, dispatchers))
        var next = false
        model.submit(request) { next = true }
        waitFor { next }
        assertTrue(next)
        assertFalse(model.loading.value)
    }

    @Test
    fun anUnverifiedNumberIsRefusedWithAMessage() {
        val model = DorveLioViewModel(RegisterUserUseCase(repository, dispatchers))
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { model.uiState.collect {} }
        var next = false
        model.submit(request) { next = true }
        waitFor { model.uiState.value.uiMessage != null }
        scope.cancel()
        assertEquals(false to false, next to model.loading.value)
        assertTrue(model.uiState.value.uiMessage != null)
    }

    @Test
    fun thePickedDateOfBirthIsSentAsAnIsoDate() {
        assertEquals("1990-12-25", DorveLioUiState(dob = "25-12-1990").toIsoDate())
    }
}
