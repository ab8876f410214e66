/*
 * Drives the OTP-verification screen through one saved-state view model built from eight injected
 * use cases and the preference store. onCreate first sets the loading flag, then copies the mobile
 * number, Aadhaar number, PHR address and origin from the navigation arguments. It then chooses
 * the first step from the origin: MOBILE and AADHAAR start the resend timer, MEMBER sends an
 * init-auth request, ADD_MEMBER generates an OTP, NONE throws, and AADHAAR_MOBILE does nothing.
 * onCreateView then renders the compose route with the view model and the view's nav controller.
 */
package com.alveza.aayuabhm.abhm.ui.dhi.login.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState.OtpOrigin
import dagger.android.support.DaggerFragment
import app.networking.domain.ConfirmWithOtpUseCase
import app.networking.domain.GenerateOtpUseCase
import app.networking.domain.InitAuthUseCase
import app.networking.domain.ResendAadhaarOtpUseCase
import app.networking.domain.CheckAndGenerateMobileOtpUnitUseCase as ResendOtpUseCase
import app.networking.domain.ValidateOtpUseCase
import app.networking.domain.VerifyAadhaarOtpUseCase
import app.networking.domain.VerifyMobileOtpUseCase
import app.healthid.otp.HealthIdOtpFragmentArgs
import app.healthid.otp.HealthIdOtpViewModel
import app.healthid.otp.generateOtp
import app.healthid.otp.initAuth
import app.healthid.otp.HealthIdOtpRoute as OtpComposeRoot
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.prefs.PreferenceStore
import app.request.GenerateOtpRequest
import app.request.InitAuthRequest
import viewmodel.savedStateViewModels

/**
 * OTP-verification screen. Seeds the view model from the navigation arguments and
 * starts the step that matches the OTP origin.
 */
class HealthIdOtpFragment : DaggerFragment() {

    @Inject
    lateinit var verifyAadhaarOtpUseCase: VerifyAadhaarOtpUseCase

    @Inject
    lateinit var verifyMobileOtpUseCase: VerifyMobileOtpUseCase

    @Inject
    lateinit var abhmPreferences: PreferenceStore

    @Inject
    lateinit var generateOtpUseCase: GenerateOtpUseCase

    @Inject
    lateinit var validateOtpUseCase: ValidateOtpUseCase

    /**
     * The type is CheckAndGenerateMobileOtpUnitUseCase, used here under an import alias.
     */
    @Inject
    lateinit var resendOtpUseCase: ResendOtpUseCase

    @Inject
    lateinit var initAuthUseCase: InitAuthUseCase

    @Inject
    lateinit var confirmWithOtpUseCase: ConfirmWithOtpUseCase

    @Inject
    lateinit var resendAadhaarOtpUseCase: ResendAadhaarOtpUseCase

    /**
     * Created on first access in onCreate, after Dagger has filled every injected field above.
     */
    private val viewModel: HealthIdOtpViewModel by savedStateViewModels {
        HealthIdOtpViewModel(
            abhmPreferences,
            generateOtpUseCase,
            validateOtpUseCase,
            resendOtpUseCase,
            initAuthUseCase,
            confirmWithOtpUseCase,
            resendAadhaarOtpUseCase,
            verifyAadhaarOtpUseCase,
            verifyMobileOtpUseCase,
        )
    }

    private val navArgs by navArgs<HealthIdOtpFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (navArgs.origin) {
            // Only ADD_MEMBER passes null. Every other origin passes false, including NONE before
            // it throws below.
            OtpOrigin.ADD_MEMBER -> viewModel.setLoading(null)
            else -> viewModel.setLoading(false)
        }
        // These writes run on every onCreate, so after recreation the navigation arguments replace
        // the saved-state values. The origin must be written before the when below reads it back.
        viewModel.mobileNumber.update { navArgs.number }
        viewModel.aadhaarNumber.update { navArgs.aadhaar }
        viewModel.phrAddress.update { navArgs.phrAddress }
        viewModel.otpOrigin.update { navArgs.origin }
        // The origin is read back from the view model, so it equals navArgs.origin, which was just
        // written.
        when (val origin = viewModel.otpOrigin.value) {
            // MOBILE and AADHAAR send no request here; they only start the resend timer.
            OtpOrigin.MOBILE -> viewModel.startResendTimer()
            OtpOrigin.AADHAAR -> viewModel.startResendTimer()

            OtpOrigin.MEMBER -> {
                val request = InitAuthRequest(viewModel.phrAddress.value)
                // The request is launched in the view model's scope, so it outlives the fragment's
                // view and is cancelled only when the view model is cleared. Because this runs in
                // onCreate, the request is launched again each time the fragment is recreated.
                viewModel.viewModelScope.launch {
                    viewModel.initAuth(request)
                }
            }

            OtpOrigin.ADD_MEMBER -> {
                // The mobile value is the number copied from the navigation arguments a few lines
                // above.
                val request = GenerateOtpRequest(
                    mobile = viewModel.mobileNumber.value,
                    source = if (viewModel.otpOrigin.value == OtpOrigin.MOBILE) {
                        "dashboard"
                    } else {
                        null
                    }
                )
                viewModel.viewModelScope.launch {
                    viewModel.generateOtp(request)
                }
            }

            // The exception propagates out of onCreate, so a NONE origin stops the screen from
            // being created.
            OtpOrigin.NONE -> throw IllegalStateException("unknown source $origin")

            else -> {}
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reading the property forces the lazy view model before the composable lambda captures
        // it.
        val viewModel = this.viewModel
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // OtpComposeRoot is HealthIdOtpRoute under an import alias; findNavController resolves
            // the controller from the ComposeView's hierarchy.
            setContent { OtpComposeRoot(viewModel, findNavController()) }
        }
    }
}
