package com.alveza.mhcpanel

import agentregistration.RegistrationViewModel
import agentregistration.registerAgent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.lordenix.LordeNixVerificationViewModel
import app.lordenix.verifyNewLordeNixCoroutine
import backend.AgentServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** A new pharmacy agent registers with the OTP that [server] sent, through the sign-in screens' models. */
fun signInNewAgent(server: AgentServer, factory: ViewModelProvider.Factory, phone: String) {
    val models = ViewModelProvider(ViewModelStore(), factory)
    val otpModel = models[LordeNixVerificationViewModel::class.java]
    otpModel.requestOtp(phone)
    otpModel.otpResponseLiveData.awaited()
    val otp = server.otpSentTo(phone)
    runBlocking { otpModel.verifyNewLordeNixCoroutine(phone, otp) }
    otpModel.registrationOtpLiveData.awaited()
    val registration = models[RegistrationViewModel::class.java]
    registration.emailAddress.value = "store@example.com"
    registration.firstName = "Asha"
    registration.lastName = "Rao"
    registration.password.value = "12 Market Road"
    registration.confirmPassword.value = "12.97,77.59"
    runBlocking { registration.registerAgent(phone, otp) }
    registration.registrationResult.awaited()
}

private fun <T> LiveData<T>.awaited(): T {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("the answer did not come")
}
