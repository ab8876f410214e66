/*
 * Hosts the coupons intro screen in Compose and backs it with a view model from the injected
 * factory. createView builds a ComposeView whose content constructs a CouponsIntroHost from the
 * view model, the view and the fragment, then invokes it. No view setup or arguments are needed
 * outside the composition.
 */
package com.alveza.mhcpanel.feature_customers.ui.coupons.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.coupons.intro.CouponsIntroHost
import app.coupons3.CouponsIntroViewModel
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import javax.inject.Inject
import viewmodel.ViewModelFactory

class CouponsIntroFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: CouponsIntroViewModel by viewModels { viewModelFactory }

    override fun createView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Accessing the lazy delegate here creates the view model before setContent runs.
        val viewModel = viewModel
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The host object is built anew on each recomposition, and invoke() emits its UI.
                CouponsIntroHost(
                    viewModel,
                    this,
                    this@CouponsIntroFragment
                ).invoke()
            }
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {

    }

}
