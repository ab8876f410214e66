package cysano

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import app.networking.domain.GenerateAadhaarOtpUseCase
import app.request.AadhaarOtpRequest
import app.zalreto.repository.HealthRepository
import com.alveza.mhcpanel.base.result.ServerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AadhaarNumberLoginTest {

    private val dispatchers =
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val sent = mutableListOf<AadhaarOtpRequest>()

    private fun viewModel(failure: Throwable? = null): AadhaarNumberLoginViewModel {
        val others = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HealthRepository::class.java)) { _, _, _ -> null } as HealthRepository
        val repository = object : HealthRepository by others {
            override suspend fun generateAadhaarOtp(request: AadhaarOtpRequest): Any? {
                sent += request
                if (failure != null) throw failure
                return null
            }
        }
        return AadhaarNumberLoginViewModel(GenerateAadhaarOtpUseCase(repository, dispatchers))
    }

    private fun AadhaarNumberLoginViewModel.run(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTwelveDigitNumberGetsItsOtpAndOpensTheOtpStep() {
        val viewModel = viewModel()
        viewModel.run { viewModel.uiState.collect {} }
        viewModel.updateAadhaarNumber("12341234123")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.uiState.value.isAadhaarValid())
        viewModel.updateAadhaarNumber("123412341234")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.uiState.value.isAadhaarValid())

        var otpStepOpened = false
        val request = AadhaarOtpRequest(viewModel.aadhaarNumber.value, "dashboard")
        viewModel.run { GenerateAadhaarOtpAction(viewModel, request) { otpStepOpened = true }() }

        assertEquals(listOf(request), sent)
        assertTrue(otpStepOpened)
        assertFalse(viewModel.uiState.value.loading)
    }

    @Test
    fun anExpiredSessionAsksForARestartInsteadOfOpeningTheOtpStep() {
        val viewModel = viewModel(ServerException(401, "session expired"))
        val restarts = mutableListOf<Boolean>()
        viewModel.run { viewModel.restartEvents.collect { restarts += it } }

        var otpStepOpened = false
        viewModel.run { GenerateAadhaarOtpAction(viewModel, AadhaarOtpRequest("123412341234", "dashboard")) { otpStepOpened = true }() }

        assertFalse(otpStepOpened)
        assertEquals(listOf(true), restarts)
    }
}
