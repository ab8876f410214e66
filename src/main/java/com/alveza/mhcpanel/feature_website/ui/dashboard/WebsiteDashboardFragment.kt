/*
 * Hosts a Compose dashboard screen and turns the view model's one-off actions into platform work:
 * back navigation, opening a deeplink or a custom tab, copying to the clipboard, reloading and
 * sharing a message. createView builds the ComposeView that renders the screen from the view
 * model. onComposeViewCreated then collects the action flow on the view lifecycle and passes each
 * action to handleAction. The screen emits actions and the fragment carries them out.
 */
package com.alveza.mhcpanel.feature_website.ui.dashboard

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
import androidx.navigation.fragment.findNavController
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import app.website.dashboard.WebsiteDashboardViewModel
import app.deeplink.openDeeplink
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.ui3.CustomTabLauncher
import app.ui3.shareMessage
import viewmodel.ViewModelFactory
import website.ui.ShareMessageEvent
import website.ui.WebsiteDashboardScreen
import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.getSystemService

class WebsiteDashboardFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sehatSathiConfig: BuildConfigData

    internal val viewModel: WebsiteDashboardViewModel by viewModels { viewModelFactory }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reads the lazy delegate once, so the composition lambda captures this instance rather
        // than the property.
        val viewModel = viewModel
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { WebsiteDashboardScreen(viewModel) }
        }
    }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        // Exposes the mutable shared flow as read-only, so this side can only collect from it.
        val actions = viewModel.actions.asSharedFlow()
        val owner = viewLifecycleOwner
        // Actions are only collected while the view is at least started.
        owner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and starts again when
            // it returns. It ends for good when the view's lifecycleScope is cancelled.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                actions.collect { action -> handleAction(action) }
            }
        }
    }

    private fun handleAction(action: ShareMessageEvent) {
        // Refresh and Retry both reload in viewModelScope, so the reload outlives the view. A Copy
        // is skipped if no ClipboardManager is returned. Dismiss needs no work.
        when (action) {
            is ShareMessageEvent.NavigateBack -> findNavController().navigateUp()
            is ShareMessageEvent.OpenBelleRo -> navigator.openDeeplink("https://app.example/belleRo")
            is ShareMessageEvent.OpenLink -> CustomTabLauncher.openWithBestBrowser(requireContext(), action.link)
            is ShareMessageEvent.Refresh, is ShareMessageEvent.Retry -> viewModel.viewModelScope.launch { viewModel.reload() }
            is ShareMessageEvent.Copy -> requireContext().getSystemService<ClipboardManager>()
                ?.setPrimaryClip(ClipData.newPlainText("website", action.copyText))
            is ShareMessageEvent.Dismiss -> Unit
            is ShareMessageEvent.ShareMessage -> action.message?.let {
                // Runs only for a non-null message. The file provider authority is the application
                // id plus ".provider", and share errors are passed to the view model's snackbar
                // message.
                shareMessage(
                    it,
                    "com.whatsapp",
                    authority = "${sehatSathiConfig.applicationId}.provider",
                    updateErrorMessage = viewModel::updateSnackMessage
                )
            }
        }
    }
}
