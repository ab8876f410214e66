/*
 * Shows a blank Compose screen that redirects once the view model publishes an agent, either to
 * bulk inventory upload or to the inventory listing. The target comes from the destination
 * navigation argument, and the agent's hasInventory flag decides when that argument names neither
 * screen. Agent updates are collected only while the view is at least STARTED.
 */
package com.alveza.mhcpanel.feature_inventory.blank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.navigation.R
import inventory.blank.model.StoreInventoryBlankFragmentArgs
import inventory.blank.model.StoreInventoryBlankViewModel
import inventory.blank.model.ToStoreInventoryListingFragment
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory
import javax.inject.Inject

class StoreInventoryBlankFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: StoreInventoryBlankViewModel by viewModels { viewModelFactory }
    /**
     * The arguments are read lazily from the fragment's arguments, which must supply destination
     * and purpose.
     */
    private val navArgs by navArgs<StoreInventoryBlankFragmentArgs>()
    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view lifecycle, not when
            // the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StoreInventoryBlankScreen()
            }
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled on stop and restarted on start, so values the flow
                // delivers after each restart are handled again.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    agentState.collect { agentModel ->
                        agentModel?.let {
                            findNavController().navigate(
                                when {
                                    navArgs.destination == "bulk" -> ActionOnlyNavDirections(R.id.to_storeInventoryBulkUploadFragment)
                                    navArgs.destination == "listing" -> ToStoreInventoryListingFragment(
                                        navArgs.purpose
                                    )

                                    else -> when {
                                        agentModel.hasInventory -> ToStoreInventoryListingFragment(
                                            navArgs.purpose
                                        )

                                        else -> ActionOnlyNavDirections(R.id.to_storeInventoryBulkUploadFragment)
                                    }
                                }
                            )
                        }
                    }
                }
            }

        }
    }

}
