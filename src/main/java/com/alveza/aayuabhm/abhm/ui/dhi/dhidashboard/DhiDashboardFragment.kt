/*
 * Hosts a Compose screen inside a Dagger-injected fragment. Dagger fills the two injected fields
 * when the fragment attaches, so they are set before the lazy view model is first read and the
 * factory lambda passes them to DhiDashboardViewModel. onCreateView then hands the view model and
 * the ComposeView to ComposeHostLambda and invokes the lambda it returns as the screen's content.
 */
package com.alveza.aayuabhm.abhm.ui.dhi.dhidashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.android.support.DaggerFragment
import app.screens.ComposeHostLambda
import app.screens.DhiDashboardViewModel
import app.networking.domain.RepositoryDelegateUseCase
import javax.inject.Inject
import app.prefs.PreferenceStore
import app.viewmodel.fragment.FragmentProducer
import app.viewmodel.fragment.ParentFragmentProducer
import app.viewmodel.fragment.viewModelLazy

class DhiDashboardFragment : DaggerFragment() {

    // The view model is built from the injected dependencies
    private val viewModel by viewModelLazy(
        DhiDashboardViewModel::class,
        FragmentProducer(this),
        ParentFragmentProducer(this),
        { DhiDashboardViewModel(abhmPreferences, getStatsUseCase) },
    )

    @Inject
    lateinit var abhmPreferences: PreferenceStore

    @Inject
    lateinit var getStatsUseCase: RepositoryDelegateUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view model is resolved here, outside setContent, so the lazy lookup runs once while
        // the fragment is attached rather than inside composition.
        val dashboardViewModel = viewModel
        return ComposeView(requireContext()).apply {
            // Composition is disposed when the fragment's view lifecycle is destroyed, not when
            // the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeHostLambda(this, dashboardViewModel)()
            }
        }
    }
}
