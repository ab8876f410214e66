/*
 * Shows the language selection screen and binds its layout to a SelectLanguageViewModel. Arguments
 * from the host activity's intent drive two things: showBackButton is copied into the view model's
 * pendingChange flag, which then chooses the reported screen name, and the same arguments go to
 * the observer of hindiState. The button navigates along the SelectLanguage2Main action.
 */
package com.alveza.mhcpanel.common_ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import app.databinding6.SelectLanguageBindingBase
import app.language.LanguageSelectObserver
import app.language.SelectLanguageActivityArgs
import app.language.SelectLanguageViewModel
import app.paging.LanguageHelper
import javax.inject.Inject
import viewmodel.ViewModelFactory

class SelectLanguageFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel by viewModels<SelectLanguageViewModel> { viewModelFactory }

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * The name is "ChooseLanguageFragment" only when pendingChange is true; false, or null before
     * initViews has set it, falls back to the base name.
     */
    override val screenName: String
        get() = if (viewModel.pendingChange.value == true) "ChooseLanguageFragment" else super.screenName

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<SelectLanguageBindingBase>(
            inflater, R.layout.fragment_select_language, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SelectLanguageFragment.viewModel
        }
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast holds because createBinding always inflates a SelectLanguageBindingBase.
        binding as SelectLanguageBindingBase
        // Reads the host activity's intent extras, so the value matches whatever was passed when
        // that activity was started.
        val args by requireActivity().navArgs<SelectLanguageActivityArgs>()
        viewModel.pendingChange.value = args.showBackButton
        binding.button.setOnClickListener {
            findNavController().navigate(R.id.SelectLanguage2Main)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args by requireActivity().navArgs<SelectLanguageActivityArgs>()
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed and is
        // registered again for each new view.
        viewModel.hindiState.observe(
            viewLifecycleOwner,
            LanguageSelectObserver(this, args)
        )
    }
}
