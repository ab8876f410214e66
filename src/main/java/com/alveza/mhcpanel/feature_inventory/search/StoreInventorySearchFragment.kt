/*
 * Hosts the inventory search screen as a Compose view and reacts to two view-model flows while the
 * fragment's view is at least STARTED. Each emission of the first opens the add/update screen with
 * a null argument. Each non-null emission of the second starts a share through a preferred
 * package, and shareMessage's callback hands a page number back to viewModel.showMessage.
 */
package com.alveza.mhcpanel.feature_inventory.search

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
import app.navigation.navigateSafe
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import app.inventory.search.StoreInventorySearchViewModel
import app.inventory.search.ToStoreInventoryAddUpdateFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import inventory.search.ui.SearchScreenContent
import app.ui3.shareMessage
import viewmodel.ViewModelFactory

class StoreInventorySearchFragment : SehatSathiComposeFragment() {

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then, or
     * reading the lateinit field throws.
     */
    val viewModel: StoreInventorySearchViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sehatSathiConfig: BuildConfigData

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        val shareInProgress = viewModel.shareInProgress.asSharedFlow()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on the next
            // start, so no navigation happens while the view is stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareInProgress.collect {
                    // The emitted value is ignored; every emission triggers the same navigation.
                    findNavController().navigateSafe(ToStoreInventoryAddUpdateFragment(null))
                }
            }
        }

        val shareMessageState = viewModel.shareMessageState.asSharedFlow()
        val messageOwner = viewLifecycleOwner
        messageOwner.lifecycleScope.launch {
            messageOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareMessageState.collect { state ->
                    state?.let {
                        shareMessage(
                            shareMessageViewState = it,
                            preferredPackage = "com.whatsapp",
                            authority = sehatSathiConfig.applicationId + ".provider"
                        ) { page: Int ->
                            viewModel.showMessage(page)
                        }
                    }
                }
            }
        }

    }

    override fun createView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SearchScreenContent(viewModel = viewModel, fragment = this@StoreInventorySearchFragment)
            }
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }

}
