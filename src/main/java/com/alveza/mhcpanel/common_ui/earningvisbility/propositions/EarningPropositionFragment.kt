/*
 * Shows the earning propositions for a visibility category that arrives through navigation
 * arguments, backed by a view model built from an injected factory. createBinding inflates the
 * layout, ties it to the view lifecycle and hands the view model to the binding. initViews then
 * starts the fetch, observes the resulting live data and wires the call-to-action button to the
 * subscription registration screen. The factory must be injected before the view model is first
 * read.
 */
package com.alveza.mhcpanel.common_ui.earningvisbility.propositions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import app.databinding6.EarningPropositionFragmentBinding
import app.earning.ui.EarningPropositionArgs
import app.earning.ui.EarningPropositionViewModel
import app.earning.ui.FragmentObserver
import app.earning.ui.fetchVisibilityDetails
import viewmodel.ViewModelFactory
import javax.inject.Inject

class EarningPropositionFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The delegate is lazy, so the factory is read only when viewModel is first touched, which
     * happens in createBinding.
     */
    private val viewModel by viewModels<EarningPropositionViewModel> { viewModelFactory }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_earning_propositions, container, false)
        // Binding to the view lifecycle lets layout expressions follow LiveData only while the
        // view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        (binding as EarningPropositionFragmentBinding).setViewModel(viewModel)
        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // navArgs reads the fragment arguments lazily, on the first access just below.
        val args: EarningPropositionArgs by navArgs()
        // Loads the propositions for the category passed in the navigation arguments
        viewModel.fetchVisibilityDetails(args.visibilityCategory)
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and a recreated view registers a fresh one.
        viewModel.visibilityDetailsLive.observe(
            viewLifecycleOwner,
            FragmentObserver(
                this@EarningPropositionFragment,
                0
            )
        )
        (binding as EarningPropositionFragmentBinding).ctaButton.setOnClickListener {
            findNavController().navigate(R.id.action_earningPropositionFragment_to_registerSubscriptionFragment)
        }
    }
}
