/*
 * Shows the customers intro screen as a ComposeView. Its content is BlankScreenComposable, fed
 * with a CustomersIntroViewModel that this fragment owns and the injected factory builds.
 */
package com.alveza.mhcpanel.feature_customers.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import inventory.blank.ui.BlankScreenComposable
import intro.CustomersIntroViewModel
import javax.inject.Inject
import viewmodel.ViewModelFactory

class CustomersIntroFragment : SehatSathiComposeFragment() {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazily built on first access, which happens in setContent, so injection must be done before
     * then.
     */
    private val viewModel: CustomersIntroViewModel by viewModels(
        ownerProducer = { this }, factoryProducer = { viewModelFactory })


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties the composition's lifetime to the view tree's lifecycle rather than the fragment's.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BlankScreenComposable(
                viewModel,
                this@apply
            )
        }
    }

    /**
     * Left empty on purpose: the whole screen comes from the Compose tree built in createView.
     */
    override fun setupView(view: View, savedInstanceState: Bundle?) {
    }
}
