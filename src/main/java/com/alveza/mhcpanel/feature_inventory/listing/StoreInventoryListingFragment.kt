/*
 * Shows the store inventory listing as a Compose screen inside a fragment, with its view model
 * built by an injected factory. createView renders ListingHost in a ComposeView. setupView
 * collects two view model flows while the view is at least started: one opens the add/update
 * screen, the other shares a message through WhatsApp. onCreate turns the navigation argument's
 * purpose into a one-time confirmation message.
 */
package com.alveza.mhcpanel.feature_inventory.listing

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.inventory.listing.StoreInventoryListingFragmentArgs
import app.inventory.listing.StoreInventoryListingViewModel
import app.inventory.listing.ToStoreInventoryAddUpdateFragment
import app.navigation.navigateSafe
import app.ui3.shareMessage
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_inventory.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class StoreInventoryListingFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: viewmodel.ViewModelFactory

    @Inject
    lateinit var sehatSathiConfig: BuildConfigData

    /**
     * Created lazily on first access, so viewModelFactory must already be injected when the view
     * model is first read.
     */
    private val viewModel: StoreInventoryListingViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )
    private val navArgs by navArgs<StoreInventoryListingFragmentArgs>()

    override fun setupView(view: View, savedInstanceState: Bundle?) {

        val navigationOwner = viewLifecycleOwner
        navigationOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // navigation never runs while the screen is stopped.
            navigationOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted Boolean is ignored; every emission opens the add/update screen with
                // a null argument.
                viewModel.navigationTrigger.collect { _: Boolean ->
                    findNavController().navigateSafe(
                        ToStoreInventoryAddUpdateFragment(null)
                    )
                }
            }
        }

        val shareOwner = viewLifecycleOwner
        shareOwner.lifecycleScope.launch {
            shareOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shareMessageState.collect { state ->
                    state?.let {
                        shareMessage(
                            it,
                            "com.whatsapp",
                            authority = sehatSathiConfig.applicationId + ".provider",
                            updateErrorMessage = { messageResId -> viewModel.showMessage(messageResId) },
                        )
                    }
                }
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel = viewModel
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than the fragment's, so the
            // composition is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ListingHost(
                    viewModel = viewModel,
                    composeView = this,
                    fragment = this@StoreInventoryListingFragment,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel
        // Confirms the product change that led back to this listing; other purposes show nothing.
        val resId = when (navArgs.purpose) {
            "PRODUCT_UPDATED" -> R.string.store_inventory_listing_item_updated_message
            "PRODUCT_DELETED" -> R.string.store_inventory_listing_item_deleted_message
            "PRODUCT_ADDED" -> R.string.store_inventory_listing_item_added_message
            else -> return
        }
        // Reached only for the three known purposes, since any other purpose returns early.
        viewModel.showMessage(resId)
    }
}
