/*
 * Shows a suggestion form bound to its view model and shows submission results as snackbar
 * messages. The submit button's clicks go to a ClickHandler built with this fragment and its
 * binding.
 */
package com.alveza.mhcpanel.feature_profile.ui.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_profile.R
import app.databinding4.ApplicationSuggestionsBinding as FragmentApplicationSuggestionsBinding
import app.snackbar.SnackbarHelper
import app.suggestion.submit.ApplicationSuggestionsViewModel
import app.welvivik.sellcard.ClickHandler
import viewmodel.ViewModelFactory
import javax.inject.Inject

class ApplicationSuggestionsFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so injection must happen before createBinding
     * reads it.
     */
    val viewModel: ApplicationSuggestionsViewModel by viewModels { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // This inflates with the fragment's own layoutInflater property, not the inflater
        // parameter.
        val binding = DataBindingUtil.inflate<FragmentApplicationSuggestionsBinding>(
            layoutInflater,
            R.layout.fragment_application_suggestions,
            container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Layout expressions read their state from this view model.
        binding.setViewModel(viewModel)
        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentApplicationSuggestionsBinding
        // Each message from submitResult is shown in the layout's snackbar view.
        SnackbarHelper.observeSnackbarMessages(this, viewModel.submitResult, binding.snackBar)
        // A tap anywhere on the toolbar finishes the host activity.
        binding.toolbar.setOnClickListener { activity?.finish() }

        binding.submitButton.setOnClickListener(ClickHandler(this, binding, 4))
    }


    /**
     * Uses the Safe Args direction generated for the move from this fragment to the submitted
     * screen.
     */
    private fun navigateToSubmitted() {
        findNavController().navigate(ApplicationSuggestionsFragmentDirections.actionNavApplicationSuggestionsFragmentToApplicationSuggestionsSubmittedFragment())
    }


}
