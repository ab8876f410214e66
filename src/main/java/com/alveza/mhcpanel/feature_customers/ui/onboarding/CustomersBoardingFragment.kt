/*
 * Hosts a Compose screen in a fragment: createView returns a ComposeView whose content is
 * BoardingTheme, given the factory-built view model, this fragment's nav controller and the base
 * class's navigator. onComposeViewCreated is left empty, so all behaviour lives in the composed
 * content.
 */
package com.alveza.mhcpanel.feature_customers.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import customer.boarding.BoardingTheme
import javax.inject.Inject
import app.customers.onboarding.CustomersBoardingViewModel
import viewmodel.ViewModelFactory

internal class CustomersBoardingFragment : SehatSathiComposeFragment(){

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, which happens during composition, so viewModelFactory must
     * already be injected by then.
     */
    private val viewModel: CustomersBoardingViewModel by viewModels() { viewModelFactory }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so the content is disposed
            // when the view is destroyed, not when the fragment itself is.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BoardingTheme(viewModel = viewModel, navController = findNavController(), router = navigator)
            }
        }
    }

}
