/*
 * Shows the Aadhaar-number login screen as a single ComposeView. Its content is driven by a
 * saved-state view model that is built around the injected Aadhaar OTP-generation use case,
 * together with the nav controller looked up from the view.
 */
package com.alveza.aayuabhm.abhm.ui.dhi.login.aadhar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import cysano.AadhaarNumberLoginViewModel
import cysano.ThemedScreenContent
import dagger.android.support.DaggerFragment
import app.networking.domain.GenerateAadhaarOtpUseCase
import javax.inject.Inject
import viewmodel.savedStateViewModels

/** Aadhaar-number entry screen. */
class AadhaarNumberLoginFragment : DaggerFragment() {
    /**
     * Dagger fills this in. It must be set before the view model is first read, because the
     * factory below uses it.
     */
    @Inject lateinit var generateAadhaarOtpUseCase: GenerateAadhaarOtpUseCase

    /**
     * The view model is built lazily on first access, so the use case is read at that point and
     * not when the fragment is constructed.
     */
    private val viewModel: AadhaarNumberLoginViewModel by savedStateViewModels {
        AadhaarNumberLoginViewModel(generateAadhaarOtpUseCase)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reading the property here creates the view model during onCreateView, and the content
        // lambda captures this local.
        val viewModel = this.viewModel
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Inside apply, findNavController is the View extension on the ComposeView, so it
            // resolves the controller from the view hierarchy.
            setContent { ThemedScreenContent(viewModel, findNavController()) }
        }
    }
}
