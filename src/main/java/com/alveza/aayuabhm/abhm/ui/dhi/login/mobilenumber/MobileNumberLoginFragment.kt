/*
 * Shows the mobile-number login screen. The fragment builds a saved-state view model from the
 * preference store and two OTP use cases. In onCreate it copies the Aadhaar value from its
 * navigation arguments into that view model. It then renders a ComposeView whose content comes
 * from ThemedLoginContentLambda.
 */
package com.alveza.aayuabhm.abhm.ui.dhi.login.mobilenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import dagger.android.support.DaggerFragment
import app.networking.domain.CheckAndGenerateMobileOtpUseCase
import app.networking.domain.GenerateOtpUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import app.login.mobile.MobileNumberLoginFragmentArgs
import app.login.mobile.MobileNumberLoginViewModel
import app.login.mobile.ThemedLoginContentLambda
import app.prefs.PreferenceStore
import viewmodel.savedStateViewModels

/**
 * Mobile-number entry screen for the login flow. Seeds the view model with the
 * navigation argument when the fragment is created.
 */
class MobileNumberLoginFragment : DaggerFragment() {
    @Inject lateinit var abhmPreferences: PreferenceStore
    @Inject lateinit var generateOtpUseCase: GenerateOtpUseCase
    @Inject lateinit var checkAndGenerateMobileOtpUseCase: CheckAndGenerateMobileOtpUseCase

    /**
     * Built lazily on first access, which happens in onCreate below; all three injected fields
     * must already be set by then.
     */
    private val viewModel: MobileNumberLoginViewModel by savedStateViewModels {
        MobileNumberLoginViewModel(
            abhmPreferences,
            generateOtpUseCase,
            checkAndGenerateMobileOtpUseCase,
        )
    }

    private val navArgs by navArgs<MobileNumberLoginFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation, so the navigation argument always
        // overwrites whatever aadhaarNumber the saved-state view model kept.
        viewModel.aadhaarNumber.update { navArgs.aadhaar }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reading the property here forces the lazy view model, and the content lambda captures
        // this local.
        val viewModel = this.viewModel
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // ThemedLoginContentLambda returns a composable function built from the ComposeView
            // and the view model, and that function is invoked at once inside setContent.
            setContent { ThemedLoginContentLambda(this, viewModel)() }
        }
    }
}
