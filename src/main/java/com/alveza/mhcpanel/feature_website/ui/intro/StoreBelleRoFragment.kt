/*
 * Shows a Compose screen inside a fragment by building a ComposeView whose content invokes
 * IntroThemeLambda with the view model, the view and the fragment.
 */
package com.alveza.mhcpanel.feature_website.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.website.intro.IntroThemeLambda
import app.bellero.viewmodel.StoreBelleRoViewModel
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import javax.inject.Inject
import viewmodel.ViewModelFactory

class StoreBelleRoFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved lazily on first read, so viewModelFactory must already be injected or lateinit
     * access throws.
     */
    private val viewModel: StoreBelleRoViewModel by viewModels { viewModelFactory }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed and rebuilt
        // with each new view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            IntroThemeLambda(viewModel, this, this@StoreBelleRoFragment).invoke()
        }
    }
}
