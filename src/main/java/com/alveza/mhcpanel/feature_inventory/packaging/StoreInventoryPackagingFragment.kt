/*
 * Hosts a Compose screen for a fragment whose view model comes from an injected factory. When the
 * fragment is created, the purpose from the navigation arguments is written into the view model's
 * purpose flow. The view is a ComposeView that renders PackagingScreenContent, built from the view
 * model, the ComposeView itself and this fragment.
 */
package com.alveza.mhcpanel.feature_inventory.packaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import inventory.packaging.StoreInventoryPackagingFragmentArgs
import inventory.packaging.StoreInventoryPackagingViewModel
import inventory.packaging2.PackagingScreenContent
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import viewmodel.ViewModelFactory

class StoreInventoryPackagingFragment : SehatSathiComposeFragment() {

    /**
     * This must be injected before viewModel is first read, because the lazy delegate uses the
     * factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val navArgs: StoreInventoryPackagingFragmentArgs by navArgs()

    private val viewModel: StoreInventoryPackagingViewModel by viewModels {
        viewModelFactory
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val currentViewModel = viewModel
        val currentContext = requireContext()
        return ComposeView(currentContext).apply {
            // The composition is disposed with the view tree's lifecycle owner rather than when
            // the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PackagingScreenContent(currentViewModel, this, this@StoreInventoryPackagingFragment)()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentViewModel = viewModel
        // This runs on every creation, including after a configuration change, so the argument
        // overwrites any purpose the retained view model already held.
        val purpose = navArgs.purpose
        // Replace the stored purpose with the one passed in the navigation arguments
        currentViewModel.purpose.update { purpose }
    }
}
