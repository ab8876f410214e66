package com.alveza.mhcpanel.feature_poster.brironex.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import brironex.dashboard.BriroNexDashboardViewModel
import brironex.dashboard.DashboardContentLambda
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import viewmodel.ViewModelFactory
import javax.inject.Inject

/** The posters dashboard: every section of ad posters, and the way to make a custom one. */
class BriroNexDashboardFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel by viewModels<BriroNexDashboardViewModel> { viewModelFactory }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = viewModel
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view, not when the view leaves the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val content = DashboardContentLambda(viewModel, this, this@BriroNexDashboardFragment)
            setContent { content() }
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
    }
}
