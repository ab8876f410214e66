package app.healthid

import app.dispatchers.AppCoroutineDispatchers
import app.healthid.model.DorveLioWithPreVerifiedResponse
import app.healthid.model.FetchProfileResponse
import app.healthid.model.SuggestPhrAddressesResponse
import app.healthid.model.VerifyAadhaarOtpResponse
import app.healthid.otp.HealthIdOtpViewModel
import app.healthid.otp.confirmWithOtpCoroutine
import app.healthid.otp.initAuth
import app.healthid.ui.ViewHealthIdViewModel
import app.injection4.AppModule
import app.invoke.result.InvokeError
import app.invoke.result.InvokeResult
import app.invoke.result.InvokeSuccess
import app.networking.domain.CheckAndGenerateMobileOtpUnitUseCase
import app.networking.domain.CheckSessionExistsUseCase
import app.networking.domain.ConfirmWithOtpUseCase
import app.networking.domain.DorveLioWithPreVerifiedUseCase
import app.networking.domain.FetchProfileUseCase
import app.networking.domain.GenerateAadhaarOtpUseCase
import app.networking.domain.GenerateOtpUseCase
import app.networking.domain.InitAuthUseCase
import app.networking.domain.ResendAadhaarOtpUseCase
import app.networking.domain.ListMembersUseCase
import app.networking.domain.SuggestPhrAddressesUseCase
import app.networking.domain.ValidateOtpUseCase
import app.networking.domain.VerifyAadhaarOtpUseCase
import app.networking.domain.VerifyMobileOtpUseCase
import app.prefs.SharedPreferenceStore
import app.request.AadhaarOtpRequest
import app.request.ConfirmOtpRequest
import app.request.InitAuthRequest
import app.request.DorveLioRequest
import app.request.FetchProfileRequest
import app.request.GenerateOtpRequest
import app.request.ListMembersRequest
import app.request.SuggestPhrAddressesRequest
import app.request.ValidateOtpRequest
import app.request.VerifyAadhaarOtpRequest
import backend.AbhaServer
import com.alveza.mhcpanel.base.result.ServerException
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Creating an ABHA health ID with Aadhaar OTP, viewing it and listing a mobile number's health IDs,
 * through the screens' view models, their use cases and the ABHA service that the app's graph
 * builds (AppModule), against the ABHA stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HealthIdTest {

    private val server = AbhaServer(0).also { System.setProperty("abhaServerUrl", it.url()) }
    private val repository = AppModule().let { it.provideHealthRepository(it.provideAbhmNetworkService(SharedPreferenceStore())) }
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Unconfined)

    @After
    fun stopServer() {
        System.clearProperty("abhaServerUrl")
        server.stop()
    }

    private fun <T> Flow<InvokeResult<T>>.outcome(): InvokeResult<T> = runBlocking { last() }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<InvokeResult<*>>.data(): T = (outcome() as InvokeSuccess<*>).data as T

    @Test
    fun createsAHealthIdWithAadhaarOtpAndShowsItsProfile() {
        server.addResident("234123412346", "Asha Devi", "1990-04-12", "F", "9876543210")
        val aadhaar = "234123412346"
        assertTrue(GenerateAadhaarOtpUseCase(repository, dispatchers)(AadhaarOtpRequest(aadhaar, "dashboard")).outcome() is InvokeSuccess)

        val otp = server.otpFor("aadhaar:$aadhaar")
        val verified: VerifyAadhaarOtpResponse = VerifyAadhaarOtpUseCase(repository, dispatchers)(VerifyAadhaarOtpRequest(aadhaar, otp, "dashboard")).data()
        assertFalse(verified.haveRegisteredProfiles)

        val suggested: SuggestPhrAddressesResponse =
            SuggestPhrAddressesUseCase(repository, dispatchers)(SuggestPhrAddressesRequest(aadhaar, null, null, null)).data()
        assertEquals("ashadevi", suggested.suggestions.first())

        val created: DorveLioWithPreVerifiedResponse =
            DorveLioWithPreVerifiedUseCase(repository, dispatchers)(DorveLioRequest("ashadevi", "abdm")).data()
        assertTrue(created.authorized)

        // the view screen's model loads the new health ID's profile
        val model = ViewHealthIdViewModel(CheckSessionExistsUseCase(repository, dispatchers), FetchProfileUseCase(repository, dispatchers))
        model.loadProfile(FetchProfileRequest("ashadevi@abdm"))
        awaitUntil { model.statusFlow.value != null }
        val profile = model.statusFlow.value!!
        assertEquals("Asha Devi", profile.name)
        assertEquals("9876543210", profile.mobile)
        assertTrue(profile.hidn!!.matches(Regex("\\d{2}-\\d{4}-\\d{4}-\\d{4}")))
    }

    @Test
    fun listsTheHealthIdsOfAMobileNumberOnceItIsVerified() {
        server.addResident("234123412346", "Asha Devi", "1990-04-12", "F", "9876543210")
        GenerateAadhaarOtpUseCase(repository, dispatchers)(AadhaarOtpRequest("234123412346", null)).outcome()
        VerifyAadhaarOtpUseCase(repository, dispatchers)(VerifyAadhaarOtpRequest("234123412346", server.otpFor("aadhaar:234123412346"), null)).outcome()
        DorveLioWithPreVerifiedUseCase(repository, dispatchers)(DorveLioRequest("asha.1990", "abdm")).outcome()

        val model = HealthIdViewModel(SharedPreferenceStore(), ListMembersUseCase(repository, dispatchers), CheckSessionExistsUseCase(repository, dispatchers))
        // another client: the mobile number is not verified in its session, so the service refuses the list
        val stranger = AppModule().let { it.provideHealthRepository(it.provideAbhmNetworkService(SharedPreferenceStore())) }
        val strangerModel = HealthIdViewModel(SharedPreferenceStore(), ListMembersUseCase(stranger, dispatchers), CheckSessionExistsUseCase(stranger, dispatchers))
        runBlocking { listMembersCoroutine(strangerModel, ListMembersRequest("9876543210", null)) }
        assertNull(strangerModel.linkedMembers.value)

        GenerateOtpUseCase(repository, dispatchers)(GenerateOtpRequest("9876543210")).outcome()
        ValidateOtpUseCase(repository, dispatchers)(ValidateOtpRequest("9876543210", server.otpFor("mobile:9876543210"), null)).outcome()
        runBlocking { listMembersCoroutine(model, ListMembersRequest("9876543210", null)) }
        assertEquals(listOf("asha.1990@abdm"), model.linkedMembers.value!!.map { it.phr })
    }

    @Test
    fun signsInToAHealthIdWithItsPhrAddressAndAnOtpToItsMobile() {
        server.addResident("234123412346", "Asha Devi", "1990-04-12", "F", "9876543210")
        GenerateAadhaarOtpUseCase(repository, dispatchers)(AadhaarOtpRequest("234123412346", null)).outcome()
        VerifyAadhaarOtpUseCase(repository, dispatchers)(VerifyAadhaarOtpRequest("234123412346", server.otpFor("aadhaar:234123412346"), null)).outcome()
        DorveLioWithPreVerifiedUseCase(repository, dispatchers)(DorveLioRequest("ashadevi", "abdm")).outcome()

        // another client signs in to the health ID through the OTP screen's model
        val client = AppModule().let { it.provideHealthRepository(it.provideAbhmNetworkService(SharedPreferenceStore())) }
        val model = HealthIdOtpViewModel(
            SharedPreferenceStore(), GenerateOtpUseCase(client, dispatchers), ValidateOtpUseCase(client, dispatchers),
            CheckAndGenerateMobileOtpUnitUseCase(client, dispatchers), InitAuthUseCase(client, dispatchers),
            ConfirmWithOtpUseCase(client, dispatchers), ResendAadhaarOtpUseCase(client, dispatchers),
            VerifyAadhaarOtpUseCase(client, dispatchers), VerifyMobileOtpUseCase(client, dispatchers),
        )
        val fetch = FetchProfileUseCase(client, dispatchers)
        assertTrue(fetch(FetchProfileRequest("ashadevi@abdm")).outcome() is InvokeError)

        runBlocking { model.initAuth(InitAuthRequest("ashadevi@abdm")) }
        val otp = server.otpFor("phr:ashadevi@abdm")
        var confirmed = false
        runBlocking { confirmWithOtpCoroutine(model, ConfirmOtpRequest("ashadevi@abdm", if (otp == "000000") "111111" else "000000")) { confirmed = true } }
        assertFalse(confirmed)
        runBlocking { confirmWithOtpCoroutine(model, ConfirmOtpRequest("ashadevi@abdm", otp)) { confirmed = true } }
        assertTrue(confirmed)
        assertEquals("Asha Devi", fetch(FetchProfileRequest("ashadevi@abdm")).data<FetchProfileResponse>().profile!!.name)
    }

    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the answer did not come")
    }

    @Test
    fun aWrongOrUsedAadhaarOtpIsRefused() {
        server.addResident("234123412346", "Asha Devi", "1990-04-12", "F", "9876543210")
        GenerateAadhaarOtpUseCase(repository, dispatchers)(AadhaarOtpRequest("234123412346", null)).outcome()
        val otp = server.otpFor("aadhaar:234123412346")
        val verify = VerifyAadhaarOtpUseCase(repository, dispatchers)
        val wrong = verify(VerifyAadhaarOtpRequest("234123412346", if (otp == "000000") "111111" else "000000", null)).outcome()
        assertTrue((wrong as InvokeError).throwable is ServerException)
        assertTrue(verify(VerifyAadhaarOtpRequest("234123412346", otp, null)).outcome() is InvokeSuccess)
        assertTrue(verify(VerifyAadhaarOtpRequest("234123412346", otp, null)).outcome() is InvokeError)
    }
}
