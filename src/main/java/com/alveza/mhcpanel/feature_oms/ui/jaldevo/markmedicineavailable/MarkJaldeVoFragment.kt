/*
 * Hosts a Compose screen whose content comes from ComposeHostContent with this fragment's view
 * model, logs a screen-view analytics event on creation, and turns the view model's navigation
 * events into nav controller navigations. The view model comes from the injected factory, so
 * injection must finish before viewModel is first read.
 */
package com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.navigateSafe
import app.oms.markavailability.MarkJaldeVoViewModel
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.medicinesubstitutebottomsheet.SubstituteMedicineBottomSheet
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.auth.model.NavigationHelper
import app.jaldevo.ui.ComposeHostContent
import viewmodel.ViewModelFactory

class MarkJaldeVoFragment: SehatSathiComposeFragment(),
    SubstituteMedicineBottomSheet.SubstituteListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so the factory is used on first access only, and the instance is kept across
     * configuration changes.
     */
    val viewModel by viewModels<MarkJaldeVoViewModel> { viewModelFactory }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it fires once per fragment instance rather than each time the view
        // is recreated.
        sehatSathiAnalytics.trackEditOrderScreenViewed()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // ComposeHostContent returns a composable that the trailing () invokes.
                ComposeHostContent(
                    composeView = this,
                    viewModel = viewModel,
                    fragment = this@MarkJaldeVoFragment
                )()
            }
        }
    }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        // A read-only view, so this fragment can collect events but not emit them.
        val navigationEvents = viewModel.navigationEvents.asSharedFlow()
        val lifecycleOwner = viewLifecycleOwner
        // Navigate for each event while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationEvents.collect { direction ->
                    NavigationHelper.navController(this@MarkJaldeVoFragment).navigateSafe(direction)
                }
            }
        }
    }
}
