/*
 * Renders the dashboard screen with Compose instead of a layout binding. createView builds a
 * ComposeView whose content is a wrapper given the fragment's view model and the fragment itself,
 * and the composition is disposed together with the fragment's view.
 */
package com.alveza.mhcpanel.fenranix.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import app.zenlerex.list.ZenleRexWrapperLambda
import javax.inject.Inject
import storedocument.dashboard.ZenleRexViewModel
import viewmodel.ViewModelFactory

class ZenleRexFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: ZenleRexViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the lazy view model here, in createView, so the composition receives the already
        // resolved instance.
        val documentsViewModel = viewModel
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Builds the wrapper and calls it at once, so its body runs as the composable
                // content.
                ZenleRexWrapperLambda(
                    documentsViewModel, this@ZenleRexFragment
                )()
            }
        }
    }
}
