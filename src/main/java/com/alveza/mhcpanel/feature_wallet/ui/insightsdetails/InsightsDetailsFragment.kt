/*
 * Shows insight details as a Compose screen. In onCreate it copies two navigation arguments into
 * the view model's state flows: insightsId goes into customDateRange and filterHint into period.
 * The scaffold therefore starts from those values.
 */
package com.alveza.mhcpanel.feature_wallet.ui.insightsdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.insights.ui.InsightsScaffold
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import insights.details.InsightsDetailsFragmentArgs
import insights.details.InsightsDetailsViewModel
import viewmodel.ViewModelFactory

class InsightsDetailsFragment : SehatSathiComposeFragment() {

    private val viewModel: InsightsDetailsViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Reads the fragment's arguments bundle lazily on first access, so arguments must be set
     * before onCreate runs.
     */
    private val navArgs: InsightsDetailsFragmentArgs by navArgs()


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                InsightsScaffold(viewModel, this@InsightsDetailsFragment).Content()
            }
        }
    }

    /**
     * onCreate comes before view creation in the fragment lifecycle, so the flows hold the
     * arguments before the first composition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // update discards the current value. The view model outlives configuration changes, but
        // onCreate runs again, so any value changed in the meantime is reset to the navigation
        // arguments.
        viewModel.customDateRange.update { navArgs.insightsId }
        viewModel.period.update { navArgs.filterHint }
    }
}
