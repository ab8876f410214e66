package app.login.mobile

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.dispatchers.AppCoroutineDispatchers
import app.injection4.AppModule
import app.invoke.result.InvokeResult
import app.networking.domain.CheckAndGenerateMobileOtpUseCase
import app.networking.domain.DorveLioWithPreVerifiedUseCase
import app.networking.domain.GenerateAadhaarOtpUseCase
import app.networking.domain.GenerateOtpUseCase
import app.networking.domain.RegisterUserUseCase
import app.networking.domain.RepositoryDelegateUseCase
import app.networking.domain.SearchByHealthIdUseCase
import app.networking.domain.SuggestPhrAddressesUseCase
import app.networking.domain.ValidateOtpUseCase
import app.networking.domain.ValidateOtpUseCase2
import app.networking.domain.VerifyAadhaarOtpUseCase
import app.prefs.SharedPreferenceStore
import app.request.AadhaarOtpRequest
import app.request.CheckAndGenerateMobileOtpRequest
import app.request.CreatePhrAddressRequest
import app.request.DorveLioRequest
import app.request.GenerateOtpRequest
import app.request.ProfileRequest
import app.request.RegisterUserRequest
import app.request.SuggestPhrAddressesRequest
import app.request.ValidateOtpRequest
import app.request.VerifyAadhaarOtpRequest
import app.screens.DhiDashboardViewModel
import app.ui.dialog.UiMessage
import backend.AbhaServer
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState.OtpOrigin
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zaldelin.DorveLioPhrAddressViewModel
import zaldelin.SuggestPhrAddressAction

/**
 * The health ID paths that app.healthid.HealthIdTest's screen runs leave aside: a mobile number
 * other than the Aadhaar-linked one, a PHR address already taken, a health ID registered against a
 * mobile number and counted on the DHI dashboard; through the screens' view models and the ABHA
 * service that the app's graph builds (AppModule), against the ABHA stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HealthRecordsSignInTest {

    private val server = AbhaServer(0).also { System.setProperty("abhaServerUrl", it.url()) }
    private val prefs = SharedPreferenceStore().apply { init(RuntimeEnvironment.getApplication()) }
    private val repository = AppModule().let { it.provideHealthRepository(it.provideAbhmNetworkService(SharedPreferenceStore())) }
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Unconfined)

    @After
    fun stopServer() {
        System.clearProperty("abhaServerUrl")
        server.stop()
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

    /** This client verifies the Aadhaar number (and so its holder's details) with the OTP sent for it. */
    private fun verifyAadhaar(aadhaar: String = "234123412346") {
        server.addResident(aadhaar, "Asha Devi", "1990-04-12", "F", "9876543210")
        GenerateAadhaarOtpUseCase(repository, dispatchers)(AadhaarOtpRequest(aadhaar, "dashboard")).outcome()
        VerifyAadhaarOtpUseCase(repository, dispatchers)(VerifyAadhaarOtpRequest(aadhaar, server.otpFor("aadhaar:$aadhaar"), "dashboard")).outcome()
    }

    private fun phrAddressModel() = DorveLioPhrAddressViewModel(
        prefs, ValidateOtpUseCase2(repository, dispatchers), SuggestPhrAddressesUseCase(repository, dispatchers),
        SearchByHealthIdUseCase(repository, dispatchers), DorveLioWithPreVerifiedUseCase(repository, dispatchers),
    )

    @Test
    fun theAadhaarLinkedMobileSkipsItsOtpAndAnotherOneGetsOne() {
        verifyAadhaar()
        val model = MobileNumberLoginViewModel(prefs, GenerateOtpUseCase(repository, dispatchers), CheckAndGenerateMobileOtpUseCase(repository, dispatchers))
        var origin: OtpOrigin? = null
        runBlocking { model.checkAndGenerateMobileOtpCoroutine(CheckAndGenerateMobileOtpRequest("9876543210", "234123412346")) { origin = it } }
        assertEquals(OtpOrigin.NONE, origin)
        assertNull(server.otpFor("mobile:9876543210"))

        runBlocking { model.checkAndGenerateMobileOtpCoroutine(CheckAndGenerateMobileOtpRequest("9123456780", "234123412346")) { origin = it } }
        assertEquals(OtpOrigin.AADHAAR_MOBILE, origin)
        assertNotNull(server.otpFor("mobile:9123456780"))
    }

    @Test
    fun aNewHealthIdTakesASuggestedAddressThatIsThenTaken() {
        verifyAadhaar()
        val model = phrAddressModel()
        runBlocking { SuggestPhrAddressAction(model, SuggestPhrAddressesRequest("234123412346", null, null, null)) }
        val address = model.errorMessageState.value.first()
        assertEquals("ashadevi", address)

        var created: Boolean? = null
        runBlocking { model.dorveLio(DorveLioRequest(address, "")) { created = it } }
        assertEquals(true, created)

        // typing the address again: the look-up finds it taken
        model.phrAddressInput.value = address
        awaitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            model.statusState.value is UiMessage.Failure
        }
        created = null
        runBlocking { model.dorveLio(DorveLioRequest(address, "")) { created = it } }
        assertNull(created)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("This PHR address is taken", runBlocking { model.inputValidator.messageFlow.first() }!!.message.resolve(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun aHealthIdRegisteredAgainstAMobileIsCreatedAndCountedOnTheDashboard() {
        GenerateOtpUseCase(repository, dispatchers)(GenerateOtpRequest("9876543210")).outcome()
        ValidateOtpUseCase(repository, dispatchers)(ValidateOtpRequest("9876543210", server.otpFor("mobile:9876543210"), null)).outcome()
        RegisterUserUseCase(repository, dispatchers)(RegisterUserRequest("Ravi Kumar", "1985-01-02", "M", "9876543210", "110001")).outcome()

        var created: Boolean? = null
        runBlocking { phrAddressModel().createPhrAddress(CreatePhrAddressRequest("ravi.1985", "abdm")) { created = it } }
        assertEquals(true, created)

        val dashboard = DhiDashboardViewModel(prefs, RepositoryDelegateUseCase(repository))
        runBlocking { dashboard.getStats(ProfileRequest(prefs.getRfsToken())) }
        assertEquals(1, dashboard.dashboardData.value!!.registrations)
        assertFalse(dashboard.loading.value)
    }
}
