/*
 * Shows a tutorial screen whose action button is visible only while the view model's CTA flag is
 * true, and which leads on to another navigation destination. createBinding inflates the layout
 * and sets the view's lifecycle owner. initViews casts the binding, collects the visibility flag
 * tied to the view's STARTED state, and wires both the toolbar back action and the action button.
 */
package com.alveza.mhcpanel.feature_jalrilix.ui.onlinepaymentstutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_jalrilix.R
import app.databinding.SehatSathiLayoutBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import feature.jalrilix.tutorial.JalriLixTutorialViewModel
import viewmodel.ViewModelFactory
import app.navigation.ToIxneRioFragment

class JalriLixTutorialFragment : SehatSathiFragment<ViewDataBinding>() {
    private val viewModel : JalriLixTutorialViewModel by viewModels {
        viewModelFactory
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * No view model is set on this binding, so the button's visibility is driven from initViews
     * rather than from the layout.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: SehatSathiLayoutBinding =  DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_online_payments_tutorial,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding

    }

    override fun initViews(binding: ViewDataBinding, bundle: Bundle?) {
        // This cast throws if createBinding returns any other binding type.
        binding as SehatSathiLayoutBinding
        // Collects the CTA visibility only while the view is at least started
        val ctaVisibility = viewModel.isCtaVisible.asStateFlow()
        val owner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block when the view drops below STARTED and runs it
            // again on return. The launched coroutine stays suspended here until the view is
            // destroyed.
            owner.repeatOnLifecycle(state) {
                ctaVisibility.collect { isVisible ->
                    binding.actionButton.isVisible = isVisible
                }
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.actionButton.setOnClickListener {
            navigateRequestPaymentsFlow()
        }
    }
    /** The online-payments setup starts with adding the agent's UPI id. */
    private fun navigateRequestPaymentsFlow() {
        // The generated direction is passed straight to navigate, which pushes that destination;
        // its toolbar back then returns here.
        findNavController().navigate(ToIxneRioFragment(false))
    }
    companion object{
        const val DEFAULT_INDEX = 0
    }
}
