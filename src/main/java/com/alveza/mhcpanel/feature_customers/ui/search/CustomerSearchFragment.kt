/*
 * Shows the customer search screen in Compose and turns view-model flows into one-off side
 * effects. createView hosts SearchScreenWrapper and passes this fragment in as its result
 * listener, so onResult receives the bundles it reports. onComposeViewCreated starts two
 * collectors tied to the view lifecycle. One passes share states and the current query to
 * shareMessageToWhatsApp. The other shows a success message when the loading flag is true. Both
 * injected fields must be set before the view model or the config is first read.
 */
package com.alveza.mhcpanel.feature_customers.ui.search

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
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_customers.R
import buildinfo.BuildConfigData
import customer.search.CustomerSearchViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.listeners2.BundleResultListener
import app.ui5.SearchScreenWrapper
import app.ui3.shareMessageToWhatsApp
import ui.message.UiMessage
import ui.message.UiText.ResourceText
import viewmodel.ViewModelFactory

class CustomerSearchFragment : SehatSathiComposeFragment(), BundleResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * The delegate is lazy, so the factory is read only on first access to viewModel, which must
     * come after injection.
     */
    private val viewModel by viewModels<CustomerSearchViewModel> {
        viewModelFactory
    }

    override fun onResult(result: Bundle) {
        val boolean = result.getString("REMIND_CUSTOMER_SUCCESS")
        // Only a non-blank string under the key counts as success, so a missing key or "" both
        // give false.
        val isSuccess = !boolean.isNullOrBlank()
        viewModel.viewModelScope.launch {
            viewModel.showReminderSuccess(isSuccess)
        }
    }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        val shareMessageEvents = viewModel.shareMessageEvents.asStateFlow()
        val shareLifecycleOwner = viewLifecycleOwner
        shareLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; a StateFlow hands its current
            // value to each new collector, so a handled state is cleared to null.
            shareLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareMessageEvents.collect { state ->
                    if (state != null && viewModel.searchQuery.isNotBlank()) {
                        shareMessageToWhatsApp(
                            state,
                            "${sehatSathiConfig.applicationId}.provider",
                            viewModel.searchQuery,
                            { message ->
                                viewModel.showMessage(UiMessage(ResourceText(message)))
                            }
                        )
                        viewModel.shareMessageEvents.value = null
                    }
                }
            }
        }
        val isShareMessageLoading = viewModel.isShareMessageLoading.asStateFlow()
        val loadingLifecycleOwner = viewLifecycleOwner
        loadingLifecycleOwner.lifecycleScope.launch {
            loadingLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A true value shows the message, including the current one handed to each new
                // collector, while false does nothing.
                isShareMessageLoading.collect { state ->
                    if (state) {
                        viewModel.showMessage(
                            UiMessage(ResourceText(R.string.due_reminder_addition_success_text))
                        )
                        viewModel.viewModelScope.launch {
                            viewModel.showReminderSuccess(false)
                        }
                    }
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // This ties disposal of the composition to the fragment's view lifecycle rather than
            // to the view leaving its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SearchScreenWrapper(
                    viewModel,
                    listener = this@CustomerSearchFragment
                )
            }
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var sehatSathiConfig: BuildConfigData
}
